package style

/** Styles for TrueTemplateView.setStyles (the template takes none). */
class NativeTemplateStyle
