package com.qualara.cftool.format;

/**
 * The field format that carries the common attributes: name, alignment and width.
 */
public class ToolCommonFieldFormat extends ToolFieldFormat {
}
