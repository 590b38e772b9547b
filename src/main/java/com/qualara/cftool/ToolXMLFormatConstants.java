package com.qualara.cftool;

/**
 * Attribute names of field formats and of the format registry.
 */
public class ToolXMLFormatConstants {

	/** Attributes that every field format carries. */
	public enum COMM_FORMAT_ATT {
		alignment, name, width
	}

	/** Names under which the registry keeps its default format names. */
	public enum FIELD_FORMATS_ATT {
		defaultNumberFormat, defaultDateFormat, defaultTimeFormat, defaultStringFormat
	}
}
