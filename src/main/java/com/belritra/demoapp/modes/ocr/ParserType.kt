package com.belritra.demoapp.modes.ocr

import com.google.gson.annotations.SerializedName

enum class ParserType(val type: String) {
    /**
     * Without SerializedName, Gson maps this constant by its name "NONE".
     */
    NONE("none"),
    @SerializedName("vin")
    VIN("vin"),
    @SerializedName("vinNoChecksum")
    VIN_NO_CHECKSUM("vinNoChecksum"),
    @SerializedName("GS1")
    GS1("GS1"),
    @SerializedName("iban")
    IBAN("iban"),
    @SerializedName("lot")
    LOT("lot")
}
