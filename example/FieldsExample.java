/*
 * Builds two fields, one with value labels and one without, and prints each field's descriptors,
 * labels and missing-value answers. It then copies one field under a new name through a wrapping
 * FieldBase and stores an extended value on another. Next it registers two shared formats, names
 * them as the number and string defaults, and asks the registry which format each storage type
 * gets. Last, it hands a format holder to a formatted field and reads the format and shared name
 * back from the field. All state is local to main.
 */
import com.pasw.framework.common.ExtendedValue;
import com.pasw.framework.common.data.MeasurementType;
import com.pasw.framework.common.data.RoleType;
import com.pasw.framework.common.data.StorageType;
import com.pasw.framework.common.extension.data.FieldBase;
import com.qualara.cftool.ToolXMLFormatConstants.COMM_FORMAT_ATT;
import com.qualara.cftool.ToolXMLFormatConstants.FIELD_FORMATS_ATT;
import com.qualara.cftool.data.ToolField;
import com.qualara.cftool.data.ToolFormattedField;
import com.qualara.cftool.format.ToolCommonFieldFormat;
import com.qualara.cftool.format.ToolFieldFormat;
import com.qualara.cftool.format.ToolFieldFormats;
import com.qualara.cftool.format.ToolFormattedFieldFormat;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Does the host's part: builds fields and formats with the library and prints what they answer.
 */
public class FieldsExample {

	public static void main(String[] args) {
		//=== FIELDS
		TreeMap<Object, String> labels = new TreeMap<Object, String>();
		labels.put("M", "Male");
		labels.put("F", "Female");
		ToolField gender = new ToolField("gender", "Gender", MeasurementType.nominal, StorageType.string, labels, RoleType.input);
		ToolField age = new ToolField("age", "Age in years", MeasurementType.continuous, StorageType.integer, null, RoleType.target);
		for (ToolField field : new ToolField[] { gender, age }) {
			System.out.println(field.getFieldName() + ": label=" + field.getFieldLabel() + ", measurement=" + field.getFieldMeasurement()
					+ ", storage=" + field.getFieldStorage() + ", role=" + field.getFieldRole() + ", string length=" + field.getStringLength()
					+ ", valid values=" + field.hasValidValueDescriptor());
			// Keys come back in the TreeMap's sorted order, F before M, even though M was put
			// first; ToolFieldTest expects the same order.
			for (Iterator<Object> keys = field.getValueLabelKeys(); keys.hasNext();) {
				Object key = keys.next();
				System.out.println("  " + key + " = " + field.getValueLabel(key));
			}
			// ToolFieldTest expects only null to count as missing, so this prints true for null
			// and false for the empty string.
			System.out.println("  null missing=" + field.isMissingValue(null) + ", \"\" missing=" + field.isMissingValue(""));
		}

		//=== COPY UNDER A NEW NAME
		ToolField sex = new ToolField("sex", new FieldBase(gender));
		// One FieldBase around gender still lets sex reach gender's labels, so F maps to Female;
		// ToolFieldTest shows that two nested wrappers lose them.
		System.out.println(sex.getFieldName() + ": label of F=" + sex.getValueLabel("F") + ", role=" + sex.getFieldRole());

		//=== EXTENDED VALUES
		ExtendedValue source = new ExtendedValue();
		// The ExtendedValue object itself is the key: reading back needs this same instance, and a
		// fresh instance finds nothing.
		age.setExtendedValue(source, "survey 2026");
		System.out.println("age extended value=" + age.getExtendedValue(source) + ", contains=" + age.containsExtendedValue(source));

		//=== FORMATS
		ToolFieldFormat number = format("number", "right", "8");
		// "wide" does not parse as a number, so this format reports width -1, as
		// ToolFieldFormatTest shows.
		ToolFieldFormat text = format("text", "left", "wide");
		ToolFieldFormats formats = new ToolFieldFormats();
		formats.setSharedFieldFormat(number.getName(), number);
		formats.setSharedFieldFormat(text.getName(), text);
		// Each default name must match a name given to setSharedFieldFormat; a default pointing at
		// an unregistered name makes the lookup return null.
		formats.setDefaultFormatName(FIELD_FORMATS_ATT.defaultNumberFormat, "number");
		formats.setDefaultFormatName(FIELD_FORMATS_ATT.defaultStringFormat, "text");
		// real takes the number default and string takes the text default, while timestamp looks
		// up the time default, which is never set here, so it prints none.
		for (StorageType storage : new StorageType[] { StorageType.real, StorageType.timestamp, StorageType.string }) {
			ToolFieldFormat chosen = (ToolFieldFormat) formats.getDefaultFieldFormat(storage);
			System.out.println("default for " + storage + ": "
					+ (chosen == null ? "none" : chosen.getName() + ", alignment=" + chosen.getAlignment() + ", width=" + chosen.getWidth()));
		}

		//=== FORMATTED FIELD
		ToolFormattedFieldFormat holder = new ToolFormattedFieldFormat();
		holder.setFieldFormat(number);
		holder.setSharedFormatName("number");
		ToolFormattedField income = new ToolFormattedField("income", "Income", MeasurementType.continuous, StorageType.real, null, RoleType.input);
		income.setFormattedField(holder);
		// The field answers both calls from the holder passed to setFormattedField. The cast is
		// needed because getFieldFormat is declared to return the FieldFormat interface.
		System.out.println("income format=" + ((ToolFieldFormat) income.getFieldFormat()).getName() + ", shared format name=" + income.getSharedFormatName());
	}

	/**
	 * Returns a new common format with name, alignment and width set from strings;
	 * ToolFieldFormatTest shows text that does not parse leaves alignment auto and width -1.
	 */
	private static ToolFieldFormat format(String name, String alignment, String width) {
		ToolFieldFormat format = new ToolCommonFieldFormat();
		format.setAttribute(COMM_FORMAT_ATT.name, name);
		format.setAttribute(COMM_FORMAT_ATT.alignment, alignment);
		format.setAttribute(COMM_FORMAT_ATT.width, width);
		return format;
	}
}
