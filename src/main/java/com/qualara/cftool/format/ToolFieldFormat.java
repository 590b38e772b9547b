/*
 * An abstract base for field formats that keeps attributes as strings keyed by enum constant name.
 * Alignment, name and width are read from those attributes.
 */
package com.qualara.cftool.format;

import com.pasw.framework.common.data.format.Alignment;
import com.pasw.framework.common.data.format.FieldFormat;
import com.qualara.cftool.ToolXMLFormatConstants;

import java.util.HashMap;
import java.util.Map;

public abstract class ToolFieldFormat implements FieldFormat {

	/**
	 * Keys are Enum.name(), so constants from different enums that share a name share a slot.
	 */
	private Map<String, String> attributes = new HashMap<String, String>();
	
	public String getAttribute(Enum<?> att) {
		return attributes.get(att.name());
	}

	public void setAttribute(Enum<?> att, String value) {
		attributes.put(att.name(), value);
	}
	
	public Alignment getAlignment() {
		String 	alignxml = getAttribute(ToolXMLFormatConstants.COMM_FORMAT_ATT.alignment);
		// valueOf throws on a null or unknown name, so a missing or bad alignment attribute falls
		// back to auto after the stack trace is printed.
		try {
			return Alignment.valueOf(alignxml);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return Alignment.auto;
	}
	
	public String getName() {
		return getAttribute(ToolXMLFormatConstants.COMM_FORMAT_ATT.name);
	}

	public int getWidth() {
		String widthxml = getAttribute(ToolXMLFormatConstants.COMM_FORMAT_ATT.width);
		try {
		    // A missing or non-numeric width gives -1. For example, "12" gives 12 and "abc" gives
		    // -1.
		    return Integer.parseInt(widthxml);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return -1;
	}	
}
