/*
 * A plain FormattedField holder for a field format and a shared format name, both null until set.
 * An instance can be handed to ToolFormattedField.setFormattedField as its delegate.
 */
package com.qualara.cftool.format;

import com.pasw.framework.common.data.format.FieldFormat;
import com.pasw.framework.common.data.format.FormattedField;

public class ToolFormattedFieldFormat implements FormattedField {
	private FieldFormat fieldFormat;
	private String sharedFormatName;
	

	
	public FieldFormat getFieldFormat() {
		return fieldFormat;
	}

	public String getSharedFormatName() {
		return sharedFormatName;
	}


	public void setFieldFormat(FieldFormat fieldFormat) {
		this.fieldFormat = fieldFormat;
	}

	public void setSharedFormatName(String sharedFormatName) {
		this.sharedFormatName = sharedFormatName;
	}

}
