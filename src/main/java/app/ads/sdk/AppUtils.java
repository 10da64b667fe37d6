/*
 * Gathers unrelated static helpers and small interface hooks in one class. Static methods compare
 * and bounds-check byte ranges, turn a lightness value into a packed gray color, linearize sRGB
 * channels, match an APK's signing certificate against two SHA-256 fingerprints, write and parse a
 * frame header whose size field can widen from 16 to 24 bits, decode strict three- and four-byte
 * UTF-8 sequences into chars, and invoke a listener held in an AtomicReference while containing
 * two exception types. Instance methods build a ChaCha20-Poly1305 key-format proto, create queues,
 * release objects or wrap them. The class declares no instance fields and no non-final static
 * fields, so no call order between methods is required.
 */
package app.ads.sdk;

import android.os.Build;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.sdk.bf1;
import app.ads.sdk.d02;
import app.ads.sdk.dw1;
import app.ads.sdk.e02;
import app.ads.sdk.f30;
import app.ads.sdk.fe1;
import app.ads.sdk.h02;
import app.ads.sdk.i52;
import app.ads.sdk.i_2;
import app.ads.sdk.iy1;
import app.ads.sdk.jy1;
import app.ads.sdk.ky1;
import app.ads.sdk.l12;
import app.ads.sdk.l72;
import app.ads.sdk.le1;
import app.ads.sdk.ln0;
import app.ads.sdk.m32;
import app.ads.sdk.p02;
import app.ads.sdk.p42;
import app.ads.sdk.pj2;
import app.ads.sdk.qj0;
import app.ads.sdk.rk0;
import app.ads.sdk.w7_2;
import app.ads.sdk.x32;
import app.ads.sdk.y32;
import app.ads.sdk.y7_2;

/**
 * One class implements seven unrelated interfaces, so each overridden method below answers a
 * different interface, and a caller sees only the slice its interface declares. Since no instance
 * state exists, every AppUtils object behaves the same for every hook; the static helpers need no
 * instance at all.
 */
public class AppUtils implements rk0, e02, h02, pj2, k7.p2_2, nf.k_2, qb.k_2 {

    /**
     * Fourteen entries, indexed 0 to 13 by the four-bit field that parseFrameHeader reads. That
     * field can also be 14 or 15, so parseFrameHeader guards every lookup: index 13 is the only
     * one used at 44100, and at 48000 only indices below 14 are read. Appending or removing
     * entries shifts which index maps to which value.
     */
    public static final int[] bitrateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * One of five separate AppUtils objects built at class load (with sharedInstance,
     * defaultInstance, commonInstance and globalInstance). They are distinct objects, so ==
     * between any two of them is false, yet their behavior is identical because the class has no
     * instance fields.
     */
    public static final AppUtils instance = new AppUtils();
    /**
     * Built once when the class loads, with the constructor argument 2, and shared by every reader
     * of this field.
     */
    public static final ln0 preset = new ln0(2);
    /**
     * Thirty-two bytes, the length of a SHA-256 digest, so Arrays.equals against the fingerprint
     * from checkApkSignature can only match if every byte is equal. This value is consulted only
     * after the release value fails and only when Build.TYPE is not "user".
     */
    public static final byte[] debugSignatureHash = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108,
            95, 83};
    /**
     * Compared first in checkApkSignature and accepted on every build type; a match here skips the
     * Build.TYPE test entirely.
     */
    public static final byte[] releaseSignatureHash = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108,
            -113, -103, 74};
    /**
     * A further separate instance; see instance for why distinct objects still behave the same.
     */
    public static final AppUtils sharedInstance = new AppUtils();
    public static final AppUtils defaultInstance = new AppUtils();
    public static final AppUtils commonInstance = new AppUtils();
    /**
     * Three rows of three coefficients, each row multiplied against an X, Y, Z column to give one
     * output channel.
     */
    public static final float[][] xyzToCam16Rgb = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    /**
     * Inverse of xyzToCam16Rgb within float rounding: first row of that matrix times first column
     * of this one gives 0.401288*1.8620678 + 0.650173*0.38752654 + 0.051461*0.0158415 ≈ 0.74722 +
     * 0.25196 + 0.00082 ≈ 1.0000, so changing one matrix without the other breaks round trips.
     */
    public static final float[][] cam16RgbToXyz = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * X, Y, Z of the reference white with Y fixed at 100. labToArgb multiplies its
     * lightness-derived factors by these, so a factor of 1 yields exactly this white, and Y
     * outputs stay on the same 0 to 100 scale that channelToLinear produces.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    /**
     * Each row sums to the matching whitePoint entry divided by 100: 0.41233894 + 0.35762063 +
     * 0.18051042 = 0.95047, the middle row 0.2126 + 0.7152 + 0.0722 = 1.0 and the last row
     * 1.08883. So linear white (100, 100, 100) from channelToLinear maps to (95.047, 100,
     * 108.883), and the middle row alone gives luminance Y.
     */
    public static final float[][] srgbToXyz = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    public static final AppUtils globalInstance = new AppUtils();
    /**
     * Attribute resource ids in a fixed order. Any code that reads values by position from a
     * result built on one of these arrays depends on that order, so inserting, removing or
     * reordering an id shifts every later index; the same holds for each array below.
     */
    public static final int[] appBarLayoutAttrs = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.expanded, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.liftOnScroll, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.liftOnScrollColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.liftOnScrollTargetViewId, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.statusBarForeground};
    public static final int[] scrollLayoutAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_scrollEffect, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_scrollFlags, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.layout_scrollInterpolator};
    public static final int[] badgeAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.autoAdjustToWithinGrandparentBounds, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeShapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeShapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeVerticalPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWidePadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWithTextHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWithTextRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWithTextShapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWithTextShapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.badgeWithTextWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.horizontalOffset, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.horizontalOffsetWithText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.largeFontVerticalOffsetAdjustment, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.maxCharacterCount, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.maxNumber, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.number, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.offsetAlignmentMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.verticalOffset, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.verticalOffsetWithText};
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_draggable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_expandedOffset, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_fitToContents, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_halfExpandedRatio, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_hideable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_peekHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_saveFlags, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_significantVelocityThreshold, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_skipCollapsed, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.gestureInsetBottomIgnored, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.marginLeftSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.marginRightSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.marginTopSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.paddingBottomSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.paddingLeftSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.paddingRightSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.paddingTopSystemWindowInsets, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shouldRemoveExpandedCorners};
    public static final int[] cardViewAttrs = {android.R.attr.minWidth, android.R.attr.minHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardBackgroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardCornerRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardElevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardMaxElevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardPreventCornerOverlap, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardUseCompatPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.contentPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.contentPaddingBottom, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.contentPaddingLeft, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.contentPaddingRight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.contentPaddingTop};
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIcon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconVisible, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipBackgroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipCornerRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipEndPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipIcon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipIconEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipIconSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipIconVisible, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipMinHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipMinTouchTargetSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipStartPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipStrokeColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipStrokeWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.chipSurfaceColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIcon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconEndPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconStartPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.closeIconVisible, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.ensureMinTouchTargetSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hideMotionSpec, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconEndPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconStartPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.rippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.showMotionSpec, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.textEndPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.textStartPadding};
    public static final int[] clockFaceAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.clockFaceBackgroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.clockHandColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.materialCircleRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.selectorSize};
    public static final int[] extendedFabBehaviorAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_autoHide, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_autoShrink};
    public static final int[] floatingActionButtonAttrs = {android.R.attr.enabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.borderWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.ensureMinTouchTargetSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.fabCustomSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.fabSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hideMotionSpec, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hoveredFocusedTranslationZ, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.maxImageSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.pressedTranslationZ, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.rippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.showMotionSpec, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.useCompatPadding};
    public static final int[] fabBehaviorAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_autoHide};
    public static final int[] foregroundLayoutAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.foregroundInsidePadding};
    public static final int[] backgroundInsetAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundInsetBottom, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundInsetEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundInsetStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundInsetTop, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint};
    public static final int[] autoCompleteAttrs = {android.R.attr.inputType, android.R.attr.popupElevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dropDownBackgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.simpleItemLayout, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.simpleItemSelectedColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.simpleItemSelectedRippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerRadius, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.icon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.iconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.rippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.strokeColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.strokeWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.toggleCheckedStateOnClick};
    public static final int[] buttonToggleGroupAttrs = {android.R.attr.enabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedButton, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.selectionRequired, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.singleSelection};
    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dayInvalidStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.daySelectedStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dayStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dayTodayStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.nestedScrollable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.rangeFillColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.yearSelectedStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.yearStyle, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.yearTodayStyle};
    public static final int[] calendarItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemFillColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemStrokeColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemStrokeWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemTextColor};
    public static final int[] materialCardAttrs = {android.R.attr.checkable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cardForegroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIcon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconMargin, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.rippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.state_dragged, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.strokeColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.strokeWidth};
    public static final int[] checkBoxAttrs = {android.R.attr.button, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonCompat, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonIcon, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonIconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.centerIfNoTextEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.checkedState, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorAccessibilityLabel, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorShown, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.useMaterialThemeColors};
    public static final int[] radioButtonAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.buttonTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.useMaterialThemeColors};
    public static final int[] shapeAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay};
    /**
     * Holds both the framework lineHeight id and the app's own lineHeight id, so a reader gets two
     * separate positions and can prefer either one; materialTextViewAttrs below pairs them the
     * same way.
     */
    public static final int[] lineHeightAppearanceAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.lineHeight};
    public static final int[] materialTextViewAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.logoAdjustViewBounds, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.logoScaleType, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.navigationIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.subtitleCentered, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.titleCentered};
    public static final int[] navigationViewAttrs = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.bottomInsetScrimEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dividerInsetEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.dividerInsetStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.drawerLayoutCornerSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.headerLayout, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemBackground, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemHorizontalPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemIconPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemIconSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemMaxLines, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemRippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeFillColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeInsetBottom, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeInsetEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeInsetStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemShapeInsetTop, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemTextAppearanceActiveBoldEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.itemVerticalPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.menu, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.subheaderColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.subheaderInsetEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.subheaderInsetStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.subheaderTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.topInsetScrimEnabled};
    public static final int[] radialViewGroupAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.materialCircleRadius};
    public static final int[] scrimInsetsAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.insetForeground};
    public static final int[] scrollingBehaviorAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_overlapTop};
    public static final int[] shapeAppearanceAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerFamily, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerFamilyBottomLeft, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerFamilyBottomRight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerFamilyTopLeft, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerFamilyTopRight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerSizeBottomLeft, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerSizeBottomRight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerSizeTopLeft, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cornerSizeTopRight};
    public static final int[] sideSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.behavior_draggable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.coplanarSiblingViewId, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay};
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.actionTextColorAlpha, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.animationMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundOverlayColorAlpha, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.backgroundTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.elevation, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.maxActionInlineWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay};
    public static final int[] tabLayoutAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabBackground, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabContentStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicator, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorAnimationDuration, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorAnimationMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorFullWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorGravity, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabIndicatorHeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabInlineLabel, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabMaxWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabMinWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabPadding, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabPaddingBottom, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabPaddingEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabPaddingStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabPaddingTop, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabRippleColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabSelectedTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabSelectedTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.tabUnboundedRipple};
    /**
     * Mixes framework ids, app ids and one id taken from another library's R class; fontFamily
     * appears twice, once as the framework id and once as the app id, each at its own position.
     */
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.fontFamily, com.unity3d.ads.R.attr.fontVariationSettings, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.textAllCaps, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.textLocale};
    public static final int[] textInputEditTextAttrs = {com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputLayoutAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxBackgroundColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxBackgroundMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxCollapsedPaddingTop, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxCornerRadiusBottomEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxCornerRadiusBottomStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxCornerRadiusTopEnd, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxCornerRadiusTopStart, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxStrokeColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxStrokeErrorColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxStrokeWidth, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.boxStrokeWidthFocused, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterMaxLength, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterOverflowTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterOverflowTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.counterTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cursorColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.cursorErrorColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconCheckable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconContentDescription, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconDrawable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconMinSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconScaleType, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.endIconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorAccessibilityLiveRegion, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorContentDescription, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorIconDrawable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorIconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.errorTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.expandedHintEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.helperText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.helperTextEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.helperTextTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.helperTextTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hintAnimationEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hintEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hintTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.hintTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.passwordToggleContentDescription, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.passwordToggleDrawable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.passwordToggleEnabled, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.passwordToggleTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.passwordToggleTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.placeholderText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.placeholderTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.placeholderTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.prefixText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.prefixTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.prefixTextColor, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.shapeAppearanceOverlay, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconCheckable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconContentDescription, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconDrawable, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconMinSize, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconScaleType, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconTint, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.startIconTintMode, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.suffixText, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.suffixTextAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.suffixTextColor};
    public static final int[] themeEnforcementAttrs = {android.R.attr.textAppearance, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.enforceMaterialTheme, com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R.attr.enforceTextAppearance};

    /**
     * Passes the parameter name "url" and the value to ve.j_2.e and does nothing more.
     */
    @Override
    public void validateUrl(nf.q url) {
        ve.j_2.e("url", url);
    }

    /**
     * Only url is handed to ve.j_2.e; the headers list is not read here.
     */
    @Override
    public void validateUrlHeaders(nf.q url, List headers) {
        ve.j_2.e("url", url);
    }

    /**
     * Returns a fresh, empty ArrayDeque on each call, so callers never share one queue; as with
     * any ArrayDeque, adding null throws NullPointerException.
     */
    @Override
    public Object createQueue() {
        return new ArrayDeque();
    }

    /**
     * Compares byteCount bytes of a from aOffset with those of b from bOffset. The caller must
     * keep both ranges inside their arrays; an offset plus count past either end throws
     * ArrayIndexOutOfBoundsException once the loop reaches it, unless an earlier mismatch has
     * already returned false.
     */
    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        int i;
        ve.j_2.e("a", a);
        ve.j_2.e("b", b);
        // Returns at the first unequal pair, so later bytes are never read. With byteCount 0 or
        // less the loop never runs and the result is true; for example a = {1, 2, 3}, b = {9, 2,
        // 3}, offsets 1 and 1, count 2 compares 2 with 2 and 3 with 3 and returns true.
        for (i = 0; i < byteCount; ++i) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and the
     * range offset to offset + byteCount fits inside size; returns nothing on success.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values sets the sign bit if either is negative, so one comparison catches
        // both. Testing size - offset rather than offset + byteCount avoids long overflow when
        // byteCount is huge. Example: size 10, offset 4, byteCount 7 gives 10 - 4 = 6 < 7 and
        // throws; byteCount 6 passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Builds a neutral gray for lightness lstar by deriving X, Y and Z from one shared factor, so
     * the three coordinates differ only by the white point. Values below 1 or above 99 bypass the
     * math. Example, lstar 50: fy = 66 / 116 ≈ 0.568966, cubed ≈ 0.18419, giving X ≈ 17.507, Y ≈
     * 18.419 and Z ≈ 20.055 for the final call.
     */
    public static int labToArgb(float lstar) {
        // Below 1 returns -16777216, the int whose bits are 0xFF000000 (full alpha, zero color);
        // above 99 returns -1, all bits set. Values between pass through the conversion below,
        // including 1 and 99 themselves.
        if (lstar < 1f) {
            return -16777216;
        } else if (lstar > 99f) {
            return -1;
        }
        // For lstar above 8 the Y factor is fy cubed; at or below 8 the linear segment lstar /
        // 903.2963 is used instead, where the cube would give the wrong curve. Example, lstar 5: 5
        // / 903.2963 ≈ 0.005535.
        boolean aboveLinearRange = lstar > 8f;
        float fy = (lstar + 16f) / 116f;
        float power;
        if (aboveLinearRange) {
            power = fy * fy * fy;
        } else {
            power = lstar / 903.2963f;
        }
        // The X and Z factor uses the same cube-or-linear choice, but keyed on fy cubed exceeding
        // 0.008856452 instead of on lstar; (fy * 116 - 16) equals lstar, so the linear branch
        // gives the same number as the Y branch.
        boolean cubeAboveEpsilon = fy * fy * fy > 0.008856452f;
        float tmp2;
        if (cubeAboveEpsilon) {
            tmp2 = fy * fy * fy;
        } else {
            tmp2 = ((fy * 116f) - 16f) / 903.2963f;
        }
        float[] whitePointHCT = whitePoint;
        // X and Z use tmp2 while Y uses power, each scaled by the matching whitePoint entry, and
        // the three are handed in X, Y, Z order to h0.a_2.a, whose int result is returned
        // unchanged.
        return h0.a_2.a(tmp2 * whitePointHCT[0], power * whitePointHCT[1], tmp2 * whitePointHCT[2]);
    }

    /**
     * Hands the initializer, after passing it with its name to ve.j_2.e, into a new je.h_2 and
     * returns that object; the initializer itself is not invoked here.
     */
    public static final je.h_2 lazy(ue.a_2 initializer) {
        ve.j_2.e("initializer", initializer);
        return new je.h_2(initializer);
    }

    /**
     * Turns one 0 to 255 sRGB channel into a linear value on a 0 to 100 scale. Example: 255 gives
     * 100; 10 gives 10 / 255 ≈ 0.0392, on the linear segment, so ≈ 0.3035; 128 gives ((0.50196 +
     * 0.055) / 1.055) ^ 2.4 ≈ 0.2159, so ≈ 21.59.
     */
    public static float channelToLinear(int channel) {
        float normalized = channel / 255f;
        // At or below 0.04045 the curve is a straight line with slope 1 / 12.92; above it the
        // power segment applies. Values outside 0 to 255 are not rejected and just run through the
        // same formula.
        if (normalized <= 0.04045f) {
            return (normalized / 12.92f) * 100f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100f;
    }

    /**
     * Returns the Y that labToArgb derives for lightness 50: (66 / 116) cubed ≈ 0.18419, times 100
     * ≈ 18.419. It uses the cube branch only, matching labToArgb because 50 is above 8.
     */
    public static float midGrayLuminance() {
        return ((float) Math.pow((50f + 16.0) / 116.0, 3.0)) * 100f;
    }

    /**
     * Returns true only if the APK has exactly one signer and the SHA-256 of that signer's first
     * certificate equals releaseSignatureHash, or equals debugSignatureHash on a build whose
     * Build.TYPE is not "user". Every failure to read signatures becomes GeneralSecurityException
     * rather than false.
     */
    public static boolean checkApkSignature(File apk) throws GeneralSecurityException {

        String apkPath = apk.getAbsolutePath();
        X509Certificate[][] signatures;
        try {
            // y7_2.a receives the absolute path and returns a two-level certificate array; its
            // w7_2 exception maps to "Package is not signed", while IOException and any
            // RuntimeException map to "Failed to verify signatures", each keeping the cause.
            signatures = y7_2.a(apkPath);
        } catch (w7_2 e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Any length other than 1 throws, so an empty array also ends here with the same message;
        // only a single outer entry reaches the fingerprint step.
        if (signatures.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Only the first certificate of that signer is fingerprinted; any further certificates in
        // signatures[0] are ignored. An empty inner array throws ArrayIndexOutOfBoundsException,
        // which this method does not catch.
        Certificate cert = signatures[0][0];
        // getEncoded gives the certificate's DER bytes, so the digest is a stable fingerprint that
        // the 32-byte constants above can match; a missing SHA-256 provider would surface as
        // NoSuchAlgorithmException, a GeneralSecurityException.
        byte[] fingerPrint = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());

        boolean isValid = Arrays.equals(releaseSignatureHash, fingerPrint);
        if (!isValid) {
            // the second certificate is only accepted on non-user builds
            if ("user".equals(Build.TYPE)) {
                isValid = false;
            } else {
                isValid = Arrays.equals(debugSignatureHash, fingerPrint);
            }
        }


        return isValid;
    }

    /**
     * Writes a seven-byte header into buffer.a after calling buffer.b(7), so the array must hold
     * at least seven bytes. The 0xFFFF marker in bytes 2 and 3 is exactly the value that makes
     * parseFrameHeader read a 24-bit size instead of a 16-bit one.
     */
    public static void writeChunkHeader(int chunkLength, bf1 buffer) {
        buffer.b(7);
        byte[] bArr = buffer.a;
        // sync word 0xAC40, 0xFFFF marker, then a 24-bit length
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        // Bytes 4 to 6 hold the low 24 bits of chunkLength, most significant first; higher bits
        // are dropped. Example: 74565 (0x012345) is stored as 0x01, 0x23, 0x45, while 0x1000000
        // would be stored as three zeros.
        bArr[4] = (byte) ((chunkLength >> 16) & 255);
        bArr[5] = (byte) ((chunkLength >> 8) & 255);
        bArr[6] = (byte) (chunkLength & 255);
    }

    /**
     * Reads a sync value and a size from reader, then version, rate and flag fields, and returns a
     * new i_2 from sample rate, total byte size and a bitrate value. Every read consumes the next
     * bits, so the sequence of reads must stay exactly in this order or every later field is taken
     * from the wrong bits.
     */
    public static i_2 parseFrameHeader(le1 reader) {
        int syncWord = reader.b(16);
        int frameSize = reader.b(16);
        int headerSize;
        // A 16-bit value of 65535 is an escape: the true size follows in the next 24 bits and the
        // header counts 7 bytes instead of 4. Example: 1000 gives 1004 in total; 65535 followed by
        // 70000 gives 70007.
        if (frameSize == 65535) {
            frameSize = reader.b(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Only the sync value 44097 (0xAC41) adds two bytes; any other value, including 0xAC40 as
        // written by writeChunkHeader, leaves the total as is. Example: size 1000 with 44097 gives
        // 1000 + 4 + 2 = 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A two-bit version of 3 means more two-bit groups follow; the loop reads one group per
        // pass and continues while reader.h() returns true, so at least one extra group is always
        // read in that case. Those groups are not kept.
        int bitstreamVersion = reader.b(2);
        int bitrate = 0;
        if (bitstreamVersion == 3) {
            // extended version field: skip 2-bit groups while the continuation flag is set
            do {
                reader.b(2);
            } while (reader.h());
        }
        // The ten-bit value is kept only for its remainder modulo 5, which later picks a bitrate
        // adjustment.
        int frameRate = reader.b(10);
        // The three-bit read happens only when the flag is true, and reader.g(2) only when that
        // value is above zero; short-circuit order matters because each call consumes bits.
        if (reader.h() && reader.b(3) > 0) {
            reader.g(2);
        }
        int sampleRate;
        // A true flag selects 48000 and false selects 44100; no other sample rate can come out of
        // this method.
        if (true != reader.h()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        int bitrateIndex = reader.b(4);
        // At 44100 only index 13 yields a value (2048); every other index leaves bitrate at 0.
        if (sampleRate == 44100 && bitrateIndex == 13) {
            bitrate = bitrateTable[13];
        } else if (sampleRate == 48000 && bitrateIndex < 14) {
            bitrate = bitrateTable[bitrateIndex];
            // The remainder picks which indices get one added. Example: index 8 with frameRate 7
            // (remainder 2) gives 800 + 1 = 801; index 3 with frameRate 4 (remainder 4) gives 1601
            // + 1 = 1602; remainder 0 never adjusts.
            int frameFormat = (frameRate % 5);
            switch (frameFormat) {
                case 1:
                case 3: {
                    if (bitrateIndex == 3 || bitrateIndex == 8) {
                        bitrate = bitrate + 1;
                    }

                    break;
                }
                case 2: {
                    if (bitrateIndex == 8 || bitrateIndex == 11) {
                        bitrate++;
                    }
                    break;
                }
                case 4: {
                    if (bitrateIndex == 3 || bitrateIndex == 8 || bitrateIndex == 11) {
                        bitrate++;
                    }

                    break;
                }
            }
        }

        // The arguments go in the order sample rate, total byte size, bitrate; a bitrate of 0
        // marks the combinations that matched no table entry above.
        return new i_2(sampleRate, totalSize, bitrate);
    }

    /**
     * Decodes one three-byte UTF-8 sequence into a single char at out[i5], or throws what l72.b()
     * returns. The first byte is assumed to be a three-byte lead; only its low four bits are used,
     * and the caller must pass an index inside out.
     */
    public static void decodeThreeByteUtf8(byte b0, byte b1, byte b2, char[] out, int i5) throws l72 {
        // Both trailing bytes must be continuation bytes. After a lead of -32 (0xE0) the second
        // byte must be at least -96 (0xA0), which rejects overlong forms; after -19 (0xED) it must
        // be below -96, which rejects code points from 0xD800 to 0xDFFF.
        if (!isNotContinuationByte(b1) && (b0 != -32 || b1 >= -96) && !(b0 == -19 && b1 >= -96) && !isNotContinuationByte(b2)) {
            // '\f' is 12 and '?' is 63, so this is (b0 & 0x0F) << 12 | (b1 & 0x3F) << 6 | (b2 &
            // 0x3F). Example: 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
            out[i5] = (char) (((b0 & 15) << '\f') | ((b1 & '?') << 6) | (b2 & '?'));
            return;
        }
        throw l72.b();
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so any value above
     * -65, meaning an ASCII byte or a lead byte from 0xC0 upward, returns true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Decodes one four-byte UTF-8 sequence into a surrogate pair written at out[in] and out[in +
     * 1], so out needs two free slots from in. Invalid input throws what l72.b() returns, and
     * nothing is written.
     */
    public static void decodeFourByteUtf8(byte b0, byte b1, byte b2, byte b3, char[] out, int in) throws l72 {
        // The shift test keeps the code point within 0x10000 to 0x10FFFF. For lead 0xF0, b0 << 28
        // is 0, so b1 + 112 must be non-negative, meaning b1 of at least 0x90 and no overlong
        // form; for 0xF4 it is 2^30, so b1 + 112 must be negative, meaning b1 below 0x90; leads
        // from 0xF5 give at least 5 * 2^28 and always fail.
        if (!isNotContinuationByte(b1) && (((b0 << 28) + (b1 + 112)) >> 30) == 0 && !isNotContinuationByte(b2) && !isNotContinuationByte(b3)) {
            int codePoint = ((b0 & 7) << 18) | ((b1 & 63) << 12) | ((b2 & 63) << 6) | (b3 & 63);
            // 55232 is 0xD7C0, that is 0xD800 minus 0x10000 >> 10, so the high surrogate comes
            // from the code point without subtracting 0x10000 first; 56320 is 0xDC00. Example:
            // 0xF0 0x9F 0x98 0x80 gives code point 0x1F600, then 0x7D + 0xD7C0 = 0xD83D and 0x200
            // + 0xDC00 = 0xDE00.
            out[in] = (char) ((codePoint >>> 10) + 55232);
            out[in + 1] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw l72.b();
    }

    /**
     * A df.r_2 is replaced by whatever y6.a_2.l returns for its field a; any other object,
     * including null, comes back unchanged.
     */
    public static final Object unwrapIfWrapped(Object obj) {
        return obj instanceof df.r_2 ? y6.a_2.l(((df.r_2) obj).a) : obj;
    }

    /**
     * Runs callback.e on the object currently held in reference, doing nothing when it holds null.
     * RemoteException and NullPointerException thrown from the callback are passed with a message
     * to f30.i and f30.h and not rethrown here; any other exception still propagates to the
     * caller.
     */
    public static void invokeListener(AtomicReference reference, fe1 callback) {
        // Reading the reference once into a local means the null check and the call see the same
        // object even if another thread swaps the reference in between.
        final Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            callback.e(listener);
        } catch (RemoteException e) {
            f30.i("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            f30.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    /**
     * Casts the object returned by g7.aa_2.y.get() to g7.da_2 and returns the result of its L(); a
     * different stored type throws ClassCastException.
     */
    @Override
    public Object createKeysetHandle() {
        List ignored = k7.a0.a;
        return ((g7.da_2) g7.aa_2.y.get()).L();
    }

    /**
     * Builds a key-format proto for a ChaCha20-Poly1305 key: the builder gets the fixed type URL,
     * the value from m32.y().r(), and an output prefix type chosen from the variant. Passing
     * anything other than a jy1 throws ClassCastException at the first cast.
     */
    @Override
    public p02 serializeKeyFormat(dw1 parameters) throws GeneralSecurityException {
        jy1 format = (jy1) parameters;
        d02 keyTemplate = ky1.a;
        x32 newBuilder = y32.x();
        // The type URL string must match exactly what the key manager on the reading side expects;
        // a change in spelling makes the serialized format unrecognizable to it.
        newBuilder.i("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        newBuilder.j(m32.y().r());
        iy1 variant = format.a;
        p42 outputPrefixType;
        // Only the three variants iy1.b, iy1.c and iy1.d map to TINK, CRUNCHY and RAW; they are
        // compared with equals, so a different variant object with equal contents also matches.
        if (iy1.b.equals(variant)) {
            outputPrefixType = p42.TINK;
        } else if (iy1.c.equals(variant)) {
            outputPrefixType = p42.CRUNCHY;
        } else if (iy1.d.equals(variant)) {
            outputPrefixType = p42.RAW;
        } else {
            // Any other variant, such as one added later to iy1, fails here with its a text
            // appended to the message instead of producing a proto without a prefix type.
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
        }
        newBuilder.h(outputPrefixType);
        // newBuilder.d() is cast to y32 and wrapped by p02.a; the prefix type is set before this
        // call, so it is part of the built proto.
        return p02.a((y32) newBuilder.d());
    }

    /**
     * Casts the argument to qj0 and calls its a(); any other type throws ClassCastException and
     * nothing is called.
     */
    @Override
    public void release(Object obj) {
        ((qj0) obj).a();
    }

    /**
     * Casts the argument to l12 and wraps it in a new i52, so the AppUtils passed in must at
     * runtime also be an l12, or ClassCastException is thrown before any primitive is built.
     */
    @Override
    public Object createPrimitive(AppUtils appUtils) throws GeneralSecurityException {
        return new i52((l12) appUtils);
    }
}
