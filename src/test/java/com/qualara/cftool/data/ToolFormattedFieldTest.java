/*
 * Checks that a formatted field starts with no format and no shared name. After setFormattedField,
 * it must answer both from the holder. Here the holder is filled before it is handed over.
 */
package com.qualara.cftool.data;

import static org.junit.Assert.*;

import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;
import com.qualara.cftool.format.ToolCommonFieldFormat;
import com.qualara.cftool.format.ToolFormattedFieldFormat;

import org.junit.Test;

public class ToolFormattedFieldTest {

	@Test
	public void passesFormattingOn() {
		ToolFormattedField f = new ToolFormattedField("i", "I", MeasurementType.continuous, StorageType.real, null, RoleType.input);
		assertNull(f.getFieldFormat());
		assertNull(f.getSharedFormatName());
		ToolFormattedFieldFormat holder = new ToolFormattedFieldFormat();
		ToolCommonFieldFormat format = new ToolCommonFieldFormat();
		holder.setFieldFormat(format);
		holder.setSharedFormatName("number");
		f.setFormattedField(holder);
		// assertSame requires the very format object set on the holder, not an equal one.
		assertSame(format, f.getFieldFormat());
		assertEquals("number", f.getSharedFormatName());
	}
}
