/* Stand-in for the host framework's type of this name, written from this project's calls; not part of the library. */
package com.pasw.framework.common.extension.data;

import com.pasw.framework.common.data.Field;
import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;

/**
 * A field that answers for the field it wraps.
 */
public class FieldBase implements Field {

	private Field baseField;

	public FieldBase(Field baseField) {
		this.baseField = baseField;
	}

	public Field getBaseField() {
		return baseField;
	}

	public String getFieldName() {
		return baseField.getFieldName();
	}
	public String getFieldLabel() {
		return baseField.getFieldLabel();
	}
	public MeasurementType getFieldMeasurement() {
		return baseField.getFieldMeasurement();
	}
	public StorageType getFieldStorage() {
		return baseField.getFieldStorage();
	}
	public RoleType getFieldRole() {
		return baseField.getFieldRole();
	}
}
