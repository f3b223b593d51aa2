/*
 * Abstract callback contract for the parser deserializer: one operation creates a NativeParser for
 * a context and data format, and the other applies a NativeJsonValue to an existing parser;
 * implementations are handed to NativeParserDeserializer.setHelper.
 */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat;

public abstract class NativeParserDeserializerHelper  {

    public abstract NativeParser createParser(NativeDataCaptureContext context, 
                                              NativeParserDataFormat dataFormat);

    public abstract void updateParserFromJson(NativeParser parser, 
                                              NativeJsonValue jsonValue);
}
