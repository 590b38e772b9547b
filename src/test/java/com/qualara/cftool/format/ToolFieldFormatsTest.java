/*
 * Checks how the registry picks a default format by storage type. Integer and real share the
 * number default, and date uses the date default. Time and timestamp share the time default, and
 * string uses the string default. Each default is found by looking up its name among the shared
 * formats, so a name with no registered format yields null.
 */
package com.qualara.cftool.format;

import static org.junit.Assert.*;

import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.data.format.FieldFormat;
import com.qualara.cftool.ToolXMLFormatConstants.FIELD_FORMATS_ATT;

import java.util.Collection;

import org.junit.Test;

public class ToolFieldFormatsTest {

	@Test
	public void choosesDefaults() {
		ToolFieldFormats formats = new ToolFieldFormats();
		assertNull(formats.getDefaultFieldFormat(StorageType.real));
		// names is read before the loop sets any default, yet it is expected to hold one entry per
		// default type afterwards.
		Collection<String> names = formats.getDefaultFormatName();
		FIELD_FORMATS_ATT[] types = FIELD_FORMATS_ATT.values();
		for (FIELD_FORMATS_ATT type : types) {
			formats.setSharedFieldFormat(type.name(), new ToolCommonFieldFormat());
			formats.setDefaultFormatName(type, type.name());
		}
		assertEquals(types.length, names.size());
		FieldFormat number = formats.getSharedFieldFormat("defaultNumberFormat");
		FieldFormat time = formats.getSharedFieldFormat("defaultTimeFormat");
		assertSame(number, formats.getDefaultFieldFormat(StorageType.real));
		assertSame(number, formats.getDefaultFieldFormat(StorageType.integer));
		assertSame(formats.getSharedFieldFormat("defaultDateFormat"), formats.getDefaultFieldFormat(StorageType.date));
		assertSame(time, formats.getDefaultFieldFormat(StorageType.time));
		assertSame(time, formats.getDefaultFieldFormat(StorageType.timestamp));
		assertSame(formats.getSharedFieldFormat("defaultStringFormat"), formats.getDefaultFieldFormat(StorageType.string));
		formats.setDefaultFormatName(FIELD_FORMATS_ATT.defaultDateFormat, "unregistered");
		assertNull(formats.getDefaultFieldFormat(StorageType.date));
		// Clearing what getSharedFieldFormats returns must leave the registry unchanged, still
		// holding the four formats from the loop.
		formats.getSharedFieldFormats().clear();
		assertEquals(4, formats.getSharedFieldFormats().size());
	}
}
