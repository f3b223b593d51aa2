package com.belritra.demoapp.promote.data;

import java.io.Serializable;

/**
 * Every field must stay Serializable, including Description, or serializing this object throws
 * NotSerializableException.
 */
public class IntegrationOption implements Serializable {
    private String title;
    private String subtitle;
    private String buttonLabel;
    private String videoUrl;
    private String trialUrl;
    private String learnMoreUrl;
    private Description description;

    /**
     * The constructor is package-private and there are no setters, so every getter returns null
     * for any key the source data omits.
     */
    IntegrationOption() {}

    /**
     * The title for this integration option. */
    public String getTitle() {
        return title;
    }

    /**
     * The subtitle for this integration option. */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * The button label for the card that will allow the users to
     * launch into this integration option. */
    public String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * A Vimeo video link*/
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * A trial url link that the user may try */
    public String getTrialUrl() {
        return trialUrl;
    }

    /**
     * A general learn more link for this integration option. */
    public String getLearnMoreUrl() {
        return learnMoreUrl;
    }

    /**
     * Additional information and description about this integration option. */
    public Description getDescription() {
        return description;
    }
}
