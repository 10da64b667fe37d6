/*
 * Gathers unrelated helpers in one class that implements several callback interfaces. It covers
 * color blending in linear light, log gating by level, a reflective write of view flags, AES-GCM
 * key template serialization, scaled number parsing and small factories. Static fields, created at
 * class load, hold shared helper objects, marker objects and attribute id arrays. The class has no
 * instance fields, so its several static instances behave the same way. Only setViewFlags reads
 * and writes shared mutable statics, caching the reflected field on first use.
 */
package app.support;

import android.app.UiModeManager;
import android.util.Log;
import android.view.View;

import app.ads.sdk.AdsConfigParser;
import app.ads.sdk.JsonBackedConfig;
import app.ads.sdk.ByteSequence;
import app.ads.sdk.AdsResource;
import app.ads.sdk.KeyParameters;
import app.ads.sdk.KeyParametersSerializer;
import app.ads.sdk.AdsResultMapper;
import app.ads.sdk.AesGcmFormatProto;
import app.ads.sdk.KeyPrimitiveFactory;
import app.ads.sdk.AdsResourceReleaser;
import app.ads.sdk.AdsListenerHub;
import app.ads.sdk.AdsEventFilter;
import app.ads.sdk.DefaultValueSource;
import app.ads.sdk.SerializedParameters;
import app.ads.sdk.OutputPrefix;
import app.ads.sdk.AdsJsonParser;
import app.ads.sdk.AdsTaskRunner;
import app.ads.sdk.AesGcmVariant;
import app.ads.sdk.AesGcmParams;
import app.ads.sdk.AesGcmProtoSerializer;
import app.ads.sdk.GcmAead;
import app.ads.sdk.AdsErrorReporter;
import app.ads.sdk.KeyTemplateBuilder;
import app.ads.sdk.FormatBuilder;
import app.ads.sdk.KeyTemplateProto;
import app.ads.sdk.AdsKeyFactory;
import app.ads.sdk.LegacyKeyInput;
import app.ads.sdk.AdsKeyManager;
import app.ads.sdk.AppUtils;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;

import jobstate.IncompleteBox;
import jobstate.IncompleteState;
import jsoninternal.LinkedTree;
import mathutil.Interpolation;
import symbols.NamedMarker;

import org.json.JSONObject;

public class SharedHelpers implements AdsJsonParser, AdsResourceReleaser, DefaultValueSource, KeyParametersSerializer, KeyPrimitiveFactory,
        valueparser.ValueParser, AdsErrorReporter, jsoninternal.ObjectFactory {
    public static UiModeManager uiModeManager;
    /**
     * Holds the reflected View field cached by setViewFlags; viewFlagsFieldFetched records that
     * the lookup ran, even if it failed and left this field null.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    // Static fields
    public static final AdsListenerHub listenerHub = new AdsListenerHub(2);
    /**
     * Several separate SharedHelpers instances are created here and below; with no instance
     * fields, they differ only in identity.
     */
    public static final SharedHelpers sharedInstance = new SharedHelpers();
    public static final AdsResultMapper resultMapper = new AdsResultMapper(2);
    public static final AdsConfigParser configParser = new AdsConfigParser(1);
    public static final AdsEventFilter eventFilter = new AdsEventFilter(2);
    public static final SharedHelpers secondHelper = new SharedHelpers();
    public static final AdsTaskRunner taskRunner = new AdsTaskRunner(3);
    public static final SharedHelpers thirdHelper = new SharedHelpers();
    public static final SharedHelpers fourthHelper = new SharedHelpers();
    public static final SharedHelpers fifthHelper = new SharedHelpers();
    public static final AdsKeyFactory keyFactory = new AdsKeyFactory();
    public static final AdsKeyManager keyManager = new AdsKeyManager();
    public static final NamedMarker completingAlreadyState = new NamedMarker("COMPLETING_ALREADY", 3);
    public static final NamedMarker completingWaitingChildrenState = new NamedMarker("COMPLETING_WAITING_CHILDREN", 3);
    public static final NamedMarker completingRetryState = new NamedMarker("COMPLETING_RETRY", 3);
    public static final NamedMarker tooLateToCancelState = new NamedMarker("TOO_LATE_TO_CANCEL", 3);
    public static final NamedMarker sealedState = new NamedMarker("SEALED", 3);
    public static final jobstate.EmptyState falseFlag = new jobstate.EmptyState(false);
    public static final jobstate.EmptyState trueFlag = new jobstate.EmptyState(true);
    public static final SharedHelpers sixthHelper = new SharedHelpers();
    /**
     * Array order fixes each attribute's index, so inserting an entry shifts the index of every
     * later one.
     */
    public static final int[] switchAttrs = {
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checked,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.enabled,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.forceAspectRatio,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchBkgCheckedColor,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchBkgNotCheckedColor,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchDesign,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchToggleCheckedColor,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchToggleCheckedImage,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchToggleNotCheckedColor,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.switchToggleNotCheckedImage
    };
    public static final int[] flexContainerAttrs = {
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.alignContent,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.alignItems,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dividerDrawable,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dividerDrawableHorizontal,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dividerDrawableVertical,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.flexDirection,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.flexWrap,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.justifyContent,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.maxLine,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.showDivider,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.showDividerHorizontal,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.showDividerVertical
    };
    public static final int[] flexItemAttrs = {
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_alignSelf,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_flexBasisPercent,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_flexGrow,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_flexShrink,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_maxHeight,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_maxWidth,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_minHeight,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_minWidth,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_order,
        com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_wrapBefore
    };
    public static final SharedHelpers seventhHelper = new SharedHelpers();

    // sRGB component to linear light
    public static float toLinear(float value) {
        // Inverse sRGB transfer curve: a linear segment up to 0.04045 and a 2.4 power curve above
        // it. Example: 0.5 becomes ((0.5+0.055)/1.055)^2.4, about 0.214.
        if (value <= 0.04045f) {
            return value / 12.92f;
        } else {
            return (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
        }
    }

    // Linear light component back to sRGB
    public static float toSrgb(float value) {
        // Forward sRGB curve; 0.41666666 is 1/2.4, which undoes the exponent in toLinear. Example:
        // 0.214 maps back to about 0.5.
        if (value <= 0.0031308f) {
            return value * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(value, 0.41666666f) - 0.055f);
        }
    }

    // Blends two ARGB colors in linear color space
    public static int blendColors(float fraction, int color1, int color2) {
        // Equal colors return at once and skip all conversion work.
        if (color1 == color2) {
            return color1;
        }
        // The 0xFF mask after the shift is needed because >> is arithmetic. For example,
        // 0x80FF0000 >> 24 is -128, and the mask turns it into 128.
        float a1 = ((color1 >> 24) & 0xFF) / 255.0f;
        // Color channels are linearized before blending; alpha is not and stays a plain 0..1
        // fraction.
        float r1 = toLinear(((color1 >> 16) & 0xFF) / 255.0f);
        float g1 = toLinear(((color1 >> 8) & 0xFF) / 255.0f);
        float b1 = toLinear((color1 & 0xFF) / 255.0f);
        float a2 = ((color2 >> 24) & 0xFF) / 255.0f;
        float r2 = toLinear(((color2 >> 16) & 0xFF) / 255.0f);
        float g2 = toLinear(((color2 >> 8) & 0xFF) / 255.0f);
        float b2 = toLinear((color2 & 0xFF) / 255.0f);
        // Blending happens in linear light, so the midpoint of two colors differs from an average
        // of their sRGB bytes.
        float a = Interpolation.lerp(a2, a1, fraction, a1);
        float r = Interpolation.lerp(r2, r1, fraction, r1);
        float g = Interpolation.lerp(g2, g1, fraction, g1);
        float b = Interpolation.lerp(b2, b1, fraction, b1);
        // Only r, g and b go back through the sRGB curve, because alpha was never linearized.
        r = toSrgb(r) * 255.0f;
        g = toSrgb(g) * 255.0f;
        b = toSrgb(b) * 255.0f;
        // Each channel is rounded and shifted into its byte. An alpha of 128 or more lands in the
        // sign bit, so such results are negative ints.
        return Math.round(a * 255.0f) << 24 | Math.round(r) << 16 |
            Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Returns the state inside an IncompleteBox when that state is non-null. Any other object, a
     * box with a null state, or null itself comes back unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        IncompleteBox wrapper = obj instanceof IncompleteBox ? (IncompleteBox) obj : null;
        if (wrapper != null) {
            IncompleteState innerValue = wrapper.state;
            if (innerValue != null) {
                obj = innerValue;
            }
        }
        return obj;
    }

    /**
     * Returns the boxed Integer -1 on every call.
     */
    @Override
    public Object createKeysetHandle() {
        return -1;
    }

    @Override
    public SerializedParameters serializeKeyFormat(KeyParameters parameters) throws GeneralSecurityException {
        AesGcmParams key = (AesGcmParams) parameters;
        ByteSequence typeUrl = AesGcmProtoSerializer.TYPE_URL;
        KeyTemplateBuilder keyBuilder = KeyTemplateProto.builder();
        keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        FormatBuilder formatBuilder = AesGcmFormatProto.builder();
        // Runs before the static setter writes straight into formatBuilder.instance, which
        // bypasses the builder's own setters.
        formatBuilder.copyOnWrite();
        AesGcmFormatProto.setKeySize((AesGcmFormatProto) formatBuilder.instance, key.keySizeBytes);
        keyBuilder.setValue(((AesGcmFormatProto) formatBuilder.build()).serializeToBytes());
        OutputPrefix outputPrefix;
        AesGcmVariant variant = key.variant;
        // Variants map one to one: TINK to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to RAW. Any
        // other variant, null included, throws GeneralSecurityException naming it.
        if (AesGcmVariant.TINK.equals(variant)) {
            outputPrefix = OutputPrefix.TINK;
        } else if (AesGcmVariant.CRUNCHY.equals(variant)) {
            outputPrefix = OutputPrefix.CRUNCHY;
        } else if (AesGcmVariant.NO_PREFIX.equals(variant)) {
            outputPrefix = OutputPrefix.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        keyBuilder.setOutputPrefix(outputPrefix);
        KeyTemplateProto protoKey = (KeyTemplateProto) keyBuilder.build();
        return SerializedParameters.of(protoKey);
    }

    @Override
    public void release(Object primitive) {
        // Throws ClassCastException when given anything but an AdsResource.
        AdsResource primitiveResource = (AdsResource) primitive;
        primitiveResource.dispose();
    }

    @Override
    public Object parseValue(jsonreader.JsonTokenReader shape, float radius) {
        // Reads one number, scales it by radius and rounds half up to an int. Example: 1.5 with
        // radius 3 gives 4.5, which rounds to 5; the result is boxed as an Integer.
        float scaledRadius = valueparser.JsonValues.readNumber(shape) * radius;
        return Math.round(scaledRadius);
    }

    @Override
    public void reportError(String msg, Throwable exception) {
    }

    @Override
    public Object createQueue() {
        return new LinkedTree<>();
    }

    public boolean isLoggable(int level) {
        // Levels 4 and above, Log.INFO and higher, always pass. Lower levels depend on
        // Log.isLoggable for the tag, which by default rejects DEBUG and VERBOSE.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message) {
        // Level 3 is Log.DEBUG, so this prints only when the tag's level has been lowered.
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    // Replaces the visibility bits of the view's private mViewFlags via reflection
    public void setViewFlags(View view, int flags) {
        // The reflective lookup runs once. The flag is set even after NoSuchFieldException, so
        // later calls go straight to the null check and change nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int currentFlags = viewFlagsField.getInt(view);
                // Clears bits 0b1100 (values 4 and 8) of the current flags and ORs in flags; bits
                // of flags outside that mask are ORed in as well. Example: current 0x1008 with
                // flags 4 gives 0x1004. An IllegalAccessException leaves the view unchanged.
                viewFlagsField.setInt(view, flags | (currentFlags & ~0b1100));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public void logVerbose(String message) {
        // Level 2 is Log.VERBOSE, which also depends on the tag's level.
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        // Level 5 is Log.WARN, which is at least 4, so warnings are always written.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    @Override
    public void reportException(Throwable throwable, String message, float value) {
    }

    // Maps 0..9 to 1..10, anything else to 0
    public static int nextValue(int value) {
        // In-range input never yields 0, so a 0 result always means the input was outside 0..9.
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    @Override
    public Object fromJson(JSONObject json) {
        // Wraps the given JSONObject without reading it here.
        return new JsonBackedConfig(json);
    }

    @Override
    public Object createPrimitive(AppUtils input) throws GeneralSecurityException {
        // Throws ClassCastException for input that is not a LegacyKeyInput; otherwise each call
        // returns a new GcmAead.
        LegacyKeyInput legacyInput = (LegacyKeyInput) input;
        return new GcmAead();
    }
}
