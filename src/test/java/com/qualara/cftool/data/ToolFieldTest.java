/*
 * Checks ToolField against a set of expectations. Descriptors come straight from the constructor,
 * only null counts as missing, and labels come from the given map in sorted order. Copies made
 * through FieldBase keep or lose the labels depending on how deep the wrapping is. Extended values
 * are keyed by the ExtendedValue instance. Helpers build a labelled map, a plain field with null
 * labels, and a list from an iterator, so that sequences can be compared with equals.
 */
package com.qualara.cftool.data;

import static org.junit.Assert.*;

import com.pasw.framework.common.ExtendedValue;
import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.ModelOutputDescriptor;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.extension.data.FieldBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

public class ToolFieldTest {

	private static TreeMap<Object, String> labels() {
		TreeMap<Object, String> labels = new TreeMap<Object, String>();
		labels.put("M", "Male");
		labels.put("F", "Female");
		return labels;
	}

	/**
	 * Every field from this helper has name f, role input and null labels, so only measurement and
	 * storage vary across the checks that use it.
	 */
	private static ToolField field(MeasurementType measurement, StorageType storage) {
		return new ToolField("f", "F label", measurement, storage, null, RoleType.input);
	}

	/**
	 * Drains the iterator into a list in visiting order, so that assertEquals compares order as
	 * well as contents.
	 */
	private static List<Object> list(Iterator<?> it) {
		List<Object> list = new ArrayList<Object>();
		while (it.hasNext())
			list.add(it.next());
		return list;
	}

	@Test
	public void describesField() {
		ToolField f = field(MeasurementType.nominal, StorageType.string);
		assertEquals("f", f.getFieldName());
		assertEquals("F label", f.getFieldLabel());
		assertEquals(RoleType.input, f.getFieldRole());
		assertTrue(f.isMeasureUnorderedSet());
		assertFalse(f.isMeasureOrderedSet());
		assertTrue(field(MeasurementType.ordinal, StorageType.real).isMeasureOrderedSet());
		assertTrue(field(MeasurementType.flag, StorageType.real).isMeasureFlag());
		assertTrue(field(MeasurementType.continuous, StorageType.real).isMeasureContinuous());
		assertTrue(field(MeasurementType.discrete, StorageType.real).isMeasureDiscrete());
		assertTrue(f.isStorageString());
		assertFalse(f.isStorageDateTime());
		assertTrue(field(MeasurementType.nominal, StorageType.integer).isStorageInteger());
		assertTrue(field(MeasurementType.nominal, StorageType.real).isStorageDecimal());
		for (StorageType s : new StorageType[] { StorageType.date, StorageType.time, StorageType.timestamp })
			assertTrue(s.name(), field(MeasurementType.nominal, s).isStorageDateTime());
		// A string field reports length 10 and an integer field reports 0, so the length follows
		// the storage type.
		assertEquals(10, f.getStringLength());
		assertEquals(0, field(MeasurementType.nominal, StorageType.integer).getStringLength());
		assertFalse(f.isModelOutputField());
		// The seventh argument, a model output descriptor, is what makes isModelOutputField true;
		// the six-argument constructor leaves it false.
		ToolField out = new ToolField("o", "O", MeasurementType.flag, StorageType.string, null, RoleType.target, new ModelOutputDescriptor() {});
		assertTrue(out.isModelOutputField());
	}

	@Test
	public void onlyNullIsMissing() {
		ToolField f = field(MeasurementType.nominal, StorageType.string);
		assertTrue(f.isMissingValue(null));
		assertFalse(f.isValidValue(null));
		assertFalse(f.isMissingValue(""));
		assertTrue(f.isValidValue(""));
		assertFalse(f.hasMissingValueDescriptor());
		assertNull(f.getMissingValueDescriptor());
	}

	@Test
	public void valueLabels() {
		ToolField f = new ToolField("g", "G", MeasurementType.nominal, StorageType.string, labels(), RoleType.input);
		// TreeMap ordering yields F before M, although M was inserted first.
		assertEquals(Arrays.<Object>asList("F", "M"), list(f.getValueLabelKeys()));
		assertEquals("Male", f.getValueLabel("M"));
		assertNull(f.getValueLabel(null));
		assertTrue(f.hasValidValueDescriptor());
		// Null labels and an empty map both count as having no valid value descriptor.
		assertFalse(field(MeasurementType.nominal, StorageType.string).hasValidValueDescriptor());
		ToolField empty = new ToolField("e", "E", MeasurementType.nominal, StorageType.string, new TreeMap<Object, String>(), RoleType.input);
		assertFalse(empty.hasValidValueDescriptor());
		assertFalse(empty.getValueLabelKeys().hasNext());
	}

	@Test
	public void copiesAndRenames() {
		ModelOutputDescriptor mod = new ModelOutputDescriptor() {};
		ToolField f = new ToolField("g", "G", MeasurementType.ordinal, StorageType.real, labels(), RoleType.target, mod);
		// One FieldBase around f still lets the new field reach f's labels, and it shares the very
		// same descriptor object.
		ToolField shared = new ToolField("h", new FieldBase(f));
		assertEquals("h", shared.getFieldName());
		assertEquals("Female", shared.getValueLabel("F"));
		assertSame(f.getValidValueDescriptor(), shared.getValidValueDescriptor());
		// changeFieldName keeps f's descriptor, while two nested FieldBase wrappers hide it, so
		// plain ends up with no labels at all.
		ToolField renamed = f.changeFieldName("r"), plain = new ToolField("r", new FieldBase(new FieldBase(f)));
		assertEquals("Female", renamed.getValueLabel("F"));
		assertSame(f.getValidValueDescriptor(), renamed.getValidValueDescriptor());
		assertFalse(plain.getValueLabelKeys().hasNext());
		assertNull(plain.getValueLabel("F"));
		assertFalse(plain.hasValidValueDescriptor());
		for (ToolField copy : new ToolField[] { renamed, plain }) {
			assertEquals("r", copy.getFieldName());
			assertEquals("G", copy.getFieldLabel());
			assertEquals(MeasurementType.ordinal, copy.getFieldMeasurement());
			assertEquals(StorageType.real, copy.getFieldStorage());
			assertEquals(RoleType.target, copy.getFieldRole());
			// Neither copy keeps the model output descriptor that was given to f.
			assertFalse(copy.isModelOutputField());
		}
	}

	@Test
	public void extendedValues() {
		ToolField f = field(MeasurementType.nominal, StorageType.string);
		ExtendedValue set = new ExtendedValue(), unset = new ExtendedValue();
		f.setExtendedValue(set, "v");
		assertEquals("v", f.getExtendedValue(set));
		assertTrue(f.containsExtendedValue(set));
		// Only the key that was set shows up among the types; unset was never stored.
		assertEquals(Arrays.<Object>asList(set), list(f.extendedValueTypes()));
		assertNull(f.getExtendedValue(unset));
		assertFalse(f.containsExtendedValue(unset));
	}
}
