package com.belritra.demoapp.modes.ocr

import com.google.gson.annotations.SerializedName

enum class ParserType(val type: String) {
    /**
     * Gson maps this constant by its name "NONE" and also accepts "none".
     */
    @SerializedName(value = "NONE", alternate = ["none"])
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
