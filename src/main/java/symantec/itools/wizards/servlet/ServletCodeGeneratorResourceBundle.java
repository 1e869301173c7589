/*
 * Supplies the key-to-text pairs that ServletCodeGenerator reads for comments and HTML titles in
 * generated servlet source, and is built directly when its bundle lookup fails.
 */
package symantec.itools.wizards.servlet;

import java.util.ListResourceBundle;

public class ServletCodeGeneratorResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
	return contents;
    }
    
    /**
     * Each row pairs a lookup key with its text; a key the generator requests that is missing here
     * makes getString throw MissingResourceException.
     */
    static final Object[][] contents = {
	{"to_do_code", "to do: code goes here."},
		{"information", "Information"},
	{"prop_accessors", "property accessors"},
	{"get_req_params", "get request parameters"},
	{"get_init_params", "get initialization parameters"},
	{"init_params", "initialization parameters"},
	{"output", "Output"},
	{"to_do_html", "to do: your HTML goes here."},
	{"", ""}
    };
}
