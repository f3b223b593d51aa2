// Stand-in for the parser engine's deserializer listener: the callback that NativeParserDeserializer.setListener
// hands to the engine. No engine is here and nothing in the sources implements or calls it, so it has no members.
package com.belritra.datacapture.parser.internal.module.serialization;

public abstract class NativeParserDeserializerListener {
}
