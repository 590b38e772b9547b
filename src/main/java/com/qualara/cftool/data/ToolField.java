/*
 * An in-memory Field that stores a field's name, label, measurement, storage, role and value
 * labels, plus an optional valid-value descriptor and an optional model output descriptor. It can
 * be built from explicit values or copied from another Field. changeFieldName makes its renamed
 * copy through the copy constructor. The measurement and storage queries compare the stored enums.
 * Only null counts as missing. Extended values live in a separate map that each instance starts
 * empty.
 */
package com.qualara.cftool.data;

import com.pasw.framework.common.ExtendedValue;
import com.pasw.framework.common.data.Field;
import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.MissingValueDescriptor;
import com.pasw.framework.common.data.ModelOutputDescriptor;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.data.ValidValueDescriptor;
import com.pasw.framework.common.extension.data.FieldBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ToolField implements Field {

	
	String name, label;
	MeasurementType measurementType;
	StorageType storageType;
	/**
	 * Starts as an empty map, so the key and label lookups below never meet a null map. A TreeMap
	 * keeps keys sorted, so they must be comparable with each other. A map given to a constructor
	 * is stored as is, by reference.
	 */
	TreeMap<Object, String> valueLabels = new TreeMap<Object, String>();
	RoleType fieldRole = RoleType.none;
	/**
	 * Null whenever there are no value labels; hasValidValueDescriptor reports exactly this.
	 */
	ToolValidValues validValues;

	ModelOutputDescriptor modelOutputDescriptor;


	/** Creates a new instance of Field */
	public ToolField(String name, String label, MeasurementType measurementType, StorageType storageType, TreeMap<Object, String> valueLabels, RoleType fieldRole) {
		this(name, label, measurementType, storageType, valueLabels, fieldRole, null);
	}
	public ToolField(String name, String label, MeasurementType measurementType, StorageType storageType, TreeMap<Object, String> valueLabels, RoleType fieldRole, ModelOutputDescriptor modelOutputDescriptor) {
		this.name = name;
		this.label = label;
		this.measurementType = measurementType;
		this.storageType = storageType;
		// A null argument keeps the empty default, so the size check below is always safe.
		if (valueLabels != null)
			this.valueLabels = valueLabels;
		this.fieldRole = fieldRole;
		// A descriptor is built only when there is at least one label. For example, null or an
		// empty map gives null here, and one label gives a ToolValidValues.
		this.validValues = (this.valueLabels.size() > 0) ? new ToolValidValues(measurementType, storageType, valueLabels) : null;
		this.modelOutputDescriptor = modelOutputDescriptor;
	}
	public ToolField(Field field) {
		this(field.getFieldName(), field);
	}
	/**
	 * Copies name-independent metadata from another field. Value labels and valid values are
	 * shared, not copied, and only when the field is a ToolField or a FieldBase wrapping one.
	 * Otherwise the copy has no value labels and no valid values. The model output descriptor
	 * and extended values are not carried over.
	 */
	public ToolField(String name, Field field) {
		this.name = name;
		this.label = field.getFieldLabel();
		this.measurementType = field.getFieldMeasurement();
		this.storageType = field.getFieldStorage();
		validValues = null;
		// Unwraps one FieldBase layer, so a FieldBase around a ToolField still yields that
		// ToolField's labels.
		Field base = (field instanceof FieldBase) ? ((FieldBase) field).getBaseField() : field;
		if (base instanceof ToolField) {
			ToolField bfield = (ToolField) base;
			// If the source is not a ToolField, valueLabels keeps its empty initial map.
			valueLabels = bfield.valueLabels;
			validValues = bfield.validValues;
		}
		this.fieldRole = field.getFieldRole();
	}



	/**
	 * Returns a new object and leaves this one unchanged, so every rule of the copy constructor
	 * applies to the result.
	 */
	public ToolField changeFieldName(String newName) {
		return new ToolField(newName, this);
	}

	//=== REQUIRED INFO ========================================================
	public String getFieldName() {
		return name;
	}
	public String getFieldLabel() {
		return label;
	}

	public MeasurementType getFieldMeasurement() {
		return measurementType;
	}
	public StorageType getFieldStorage() {
		return storageType;
	}
	public RoleType getFieldRole() {
		return fieldRole;
	}



	//=== QUERY VALUE STATUS ===================================================
	public boolean isValidValue(Object oValue) {
		return !isMissingValue(oValue);
	}
	public boolean hasValidValueDescriptor() {
		return validValues != null;
	}
	public ValidValueDescriptor getValidValueDescriptor() {
		return validValues;
	}


	//=== QUERY MISSING VALUES =================================================
	public boolean isMissingValue(Object oValue) {
		boolean ret = false;
		if (oValue == null)
			ret = true;
		return ret;
	}
	public boolean hasMissingValueDescriptor() {
		return false;
	}
	public MissingValueDescriptor getMissingValueDescriptor() {
		return null;
	}



	//=== MEASUREMENT TYPE ====================
	public boolean isMeasureUnorderedSet() {
		return measurementType == MeasurementType.nominal;
	}
	public boolean isMeasureOrderedSet() {
		return measurementType == MeasurementType.ordinal;
	}
	public boolean isMeasureFlag() {
		return measurementType == MeasurementType.flag;
	}
	public boolean isMeasureContinuous() {
		return measurementType == MeasurementType.continuous;
	}
	public boolean isMeasureDiscrete() {
		return measurementType == MeasurementType.discrete;
	}


	//=== STORAGE TYPE ====================
	public boolean isStorageInteger() {
		return storageType == StorageType.integer;
	}
	public boolean isStorageDecimal() {
		return storageType == StorageType.real;
	}
	public boolean isStorageString() {
		return storageType == StorageType.string;
	}
	public boolean isStorageDateTime() {
		return storageType == StorageType.date || storageType == StorageType.time || storageType == StorageType.timestamp;
	}


	//=== VALUE LABELS ====================
	public Iterator<Object> getValueLabelKeys() {
		return valueLabels.keySet().iterator();
	}
	public String getValueLabel(Object oValue) {
		// The null guard matters because TreeMap.get(null) throws on a naturally ordered map.
		return oValue != null ? valueLabels.get(oValue) : null;
	}

	//=== STRING LENGTH ======================
	public int getStringLength() {
		// Gives a fixed 10 for string storage and 0 for anything else. For example, a string field
		// gives 10 and an integer field gives 0.
		int ret = 0;
		if (isStorageString())
			ret = 10;
		return ret;
	}

	//=== FIELD IS MODEL OUTPUT FIELD
	public boolean isModelOutputField() {
		return modelOutputDescriptor != null;
	}
	public ModelOutputDescriptor getModelOutputDescriptor() {
		return modelOutputDescriptor;
	}
	//=== EXTENDED VALUES
	private Map<ExtendedValue, Object> extendedValues = new HashMap<ExtendedValue, Object>();
	public Object getExtendedValue(ExtendedValue type) {
		return extendedValues.get(type);
	}
	public void setExtendedValue(ExtendedValue type, Object obj) {
		extendedValues.put(type, obj);
	}
	public boolean containsExtendedValue(ExtendedValue type) {
		return extendedValues.containsKey(type);
	}
	public Iterator<ExtendedValue> extendedValueTypes() {
		return extendedValues.keySet().iterator();
	}
}
