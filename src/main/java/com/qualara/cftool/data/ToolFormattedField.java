/*
 * Extends ToolField with FormattedField queries by delegating to an optional FormattedField that
 * is set after construction. Every constructor passes straight to ToolField. Until
 * setFormattedField is called, both format queries return null.
 */
package com.qualara.cftool.data;

import com.pasw.framework.common.data.Field;
import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.ModelOutputDescriptor;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.data.format.FieldFormat;
import com.pasw.framework.common.data.format.FormattedField;

import java.util.TreeMap;

public class ToolFormattedField extends ToolField implements FormattedField, Field {

	/**
	 * Null after every constructor, including the ones that copy from another field; the source
	 * field's format is not copied.
	 */
	private FormattedField formattedField;
	
	public ToolFormattedField(String name, String label, MeasurementType measurementType, StorageType storageType, TreeMap<Object, String> valueLabels, RoleType fieldRole, ModelOutputDescriptor modelOutputDescriptor) {
		super(name, label, measurementType, storageType, valueLabels, fieldRole, modelOutputDescriptor);		
	}

	public ToolFormattedField(String name, String label, MeasurementType measurementType, StorageType storageType, TreeMap<Object, String> valueLabels, RoleType fieldRole) {
		super(name, label, measurementType, storageType, valueLabels, fieldRole);
	}

	public ToolFormattedField(Field field) {
		super(field);		
	}

	public ToolFormattedField(String name, Field field) {
		super(name, field);
	}
	
	//=== FIELD FORMATTING
	public FieldFormat getFieldFormat() {
		if (formattedField != null)
			return formattedField.getFieldFormat();
		return null;
	}
	
	public String getSharedFormatName() {
		if (formattedField != null)
			return formattedField.getSharedFormatName();
		return null;
	}
	/**
	 * Passing null brings back the null answers from both getters.
	 */
	public void setFormattedField(FormattedField formattedField) {
		this.formattedField = formattedField;
	}

}
