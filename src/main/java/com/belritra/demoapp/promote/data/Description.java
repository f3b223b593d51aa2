package com.belritra.demoapp.promote.data;

import java.io.Serializable;

public class Description implements Serializable {
    private String intro;
    private String[] featureDescriptions;

    /**
     * Nothing outside this class can set these fields, so they are filled reflectively and either
     * getter may return null.
     */
    Description() {}

    /**
     * A brief description of this integration option. */
    public String getIntro() {
        return intro;
    }

    /**
     * An array of feature descriptions that make this integration option unique. */
    public String[] getFeatureDescriptions() {
        return featureDescriptions;
    }
}
