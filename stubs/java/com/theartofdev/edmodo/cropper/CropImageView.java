/* Replacement for the image cropper's com.theartofdev.edmodo.cropper.CropImageView (not served
   here): only the option enums the app passes to CropImage.activity(). */
package com.theartofdev.edmodo.cropper;

/**
 * Crop options. There is no crop view in this replacement; the crop is made centred.
 */
public class CropImageView {

    /** When to draw guide lines over the crop window (not drawn here). */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** The shape of the cropped picture. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
