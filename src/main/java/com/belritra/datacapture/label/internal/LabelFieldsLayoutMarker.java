package com.belritra.datacapture.label.internal;

// Marker interface
public interface LabelFieldsLayoutMarker {
}
