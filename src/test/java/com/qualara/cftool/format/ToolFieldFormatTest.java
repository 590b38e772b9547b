/*
 * Checks that a new common format starts at alignment auto and width -1, and that string
 * attributes set the name, alignment and width. Text that does not parse, such as middle or wide,
 * puts alignment and width back to those defaults.
 */
package com.qualara.cftool.format;

import static org.junit.Assert.*;

import com.pasw.framework.common.data.format.Alignment;
import com.qualara.cftool.ToolXMLFormatConstants.COMM_FORMAT_ATT;

import org.junit.Test;

public class ToolFieldFormatTest {

	@Test
	public void attributes() {
		ToolFieldFormat f = new ToolCommonFieldFormat();
		assertEquals(Alignment.auto, f.getAlignment());
		assertEquals(-1, f.getWidth());
		f.setAttribute(COMM_FORMAT_ATT.name, "number");
		f.setAttribute(COMM_FORMAT_ATT.alignment, "right");
		f.setAttribute(COMM_FORMAT_ATT.width, "8");
		assertEquals("number", f.getName());
		assertEquals(Alignment.right, f.getAlignment());
		assertEquals(8, f.getWidth());
		f.setAttribute(COMM_FORMAT_ATT.alignment, "middle");
		f.setAttribute(COMM_FORMAT_ATT.width, "wide");
		assertEquals(Alignment.auto, f.getAlignment());
		assertEquals(-1, f.getWidth());
	}
}
