/*
 * A registry of shared field formats by name, plus default format names keyed by FIELD_FORMATS_ATT
 * constant names. getDefaultFieldFormat resolves in two steps: storage type to default format
 * name, then that name to a shared format. Both maps must be filled for a lookup to succeed. If
 * either step misses, the result is null.
 */
package com.qualara.cftool.format;

import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.data.format.FieldFormat;
import com.pasw.framework.common.data.format.FieldFormats;
import com.qualara.cftool.ToolXMLFormatConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolFieldFormats implements FieldFormats {

	
	/**
	 * Keys come from setDefaultFormatName as enum constant names, and the values are keys into
	 * sharedFieldFormats.
	 */
	private Map<String, String> 		defaultFieldFormatNames = new HashMap<String, String> ();
	private Map<String, FieldFormat>	sharedFieldFormats = new HashMap<String, FieldFormat> ();

	
	public FieldFormat getDefaultFieldFormat(StorageType storage) {
		// Integer and real share the number default, and timestamp reuses the time default. Any
		// other storage, including null, falls through to the string default. For example,
		// timestamp looks up the name stored under defaultTimeFormat, then the format registered
		// under that name.
		if (storage == StorageType.real || storage == StorageType.integer) {
			return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultNumberFormat.name()));
		} else if (storage == StorageType.date) {
			return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultDateFormat.name()));
		} else if (storage == StorageType.time) {
			return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultTimeFormat.name()));
		} else if (storage == StorageType.string) {
			return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultStringFormat.name()));
		} else if (storage == StorageType.timestamp) {
			return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultTimeFormat.name()));
		}
		
		return sharedFieldFormats.get(defaultFieldFormatNames.get(ToolXMLFormatConstants.FIELD_FORMATS_ATT.defaultStringFormat.name()));
	}

	public FieldFormat getSharedFieldFormat(String name) {
		return sharedFieldFormats.get(name);
	}

	public List<FieldFormat> getSharedFieldFormats() {
		// Returns a new list, so changes to it do not touch the registry. Its order follows the
		// HashMap and is not fixed.
		return new ArrayList<FieldFormat>(sharedFieldFormats.values());
	}

	public void setSharedFieldFormat(String name, FieldFormat format) {
		sharedFieldFormats.put(name, format);
	}

	public void setDefaultFormatName(Enum<?> type, String name) {
		defaultFieldFormatNames.put(type.name(), name);
	}


	public Collection<String> getDefaultFormatName() {
		// This is the map's live values view: several types can name the same format, so it may
		// hold duplicates.
		return defaultFieldFormatNames.values();
	}
}
