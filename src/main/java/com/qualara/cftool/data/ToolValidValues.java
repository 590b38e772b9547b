package com.qualara.cftool.data;

import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.data.ValidValueDescriptor;

import java.util.TreeMap;

/**
 * Valid values of a field, given by its measurement, storage and labelled values.
 */
public class ToolValidValues implements ValidValueDescriptor {

	MeasurementType measurementType;
	StorageType storageType;
	TreeMap<Object, String> values;

	public ToolValidValues(MeasurementType measurementType, StorageType storageType, TreeMap<Object, String> values) {
		this.measurementType = measurementType;
		this.storageType = storageType;
		this.values = values;
	}
}
