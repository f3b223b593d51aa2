// Stand-in for the text SDK's CapturedText: one text that text capture recognised in a frame.
package com.belritra.datacapture.text.data

class CapturedText(val value: String)
