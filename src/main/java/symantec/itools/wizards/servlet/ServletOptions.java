package symantec.itools.wizards.servlet;

/**
 * Implementing ServletOptions provides all the suboptions required to use
 * the Servlet Wizard.  The contents of each option is dependent upon a
 * data structure in the Servlet Wizard, a Hashtable of the user's choices.
 */

interface ServletOptions {

    /**
     * A Hashtable uses these strings as keys to access Servlet Wizard options.
     * NAME - maps to Servlet Name,
     * PACKAGE - maps to Package,
     * DESCRIPTION - maps to Description, 
     * HTTP_SERVLET - maps to is this servlet an HTTP servlet?
     * GENERIC_SERVLET - maps to is this servlet an generic servlet?
     * CUSTOM_SERVLET - maps to is this servlet an custom servlet?
     * SINGLETHREADMODEL - maps to does this servlet implement SingleThreadModel?
     * METHODS - maps to for each method a boolean is set if it is enabled
     * GENERATE_HTML - maps to generate HTML code in code? HTML servlet?
     * PARAMETERS - maps to parameter data for each row in parameter table
     * INIT_PROPERTIES - maps to generate bean properties for parameters?
     */
    static final String NAME = "NAME";
    static final String PACKAGE = "PACKAGE";
    static final String DESCRIPTION = "DESCRIPTION";

    static final String HTTP_SERVLET = "HTTP_SERVLET";
    static final String GENERIC_SERVLET = "GENERIC_SERVLET";
    static final String CUSTOM_SERVLET = "CUSTOM_SERVLET";
    static final String SINGLETHREADMODEL = "SINGLETHREADMODEL";

    static final String METHODS = "METHODS";
    static final String GENERATE_HTML = "GENERATE_HTML";
    static final String PARAMETERS = "PARAMETERS";
    static final String INIT_PROPERTIES = "INIT_PROPERTIES";

    /**
     * Counts the eleven string keys above.
     */
    static final int    OPTION_COUNT = 11;

    /**
     * Indexes into the boolean array stored under METHODS; METHOD_COUNT is its required length.
     */
    static final int    INIT = 0;
    static final int    DESTROY = 1;
    static final int    SERVICE = 2;
    static final int    DOGET = 3;
    static final int    DOPOST = 4;
    static final int    DOPUT = 5;
    static final int    DODELETE = 6;
    static final int    METHOD_COUNT = 7;

    /**
     * Column positions inside each parameter row Vector of PARAMETERS: name, type, default, target
     * method name.
     */
    static final int    NAME_COL = 0;
    static final int    TYPE_COL = 1;
    static final int    DEFAULT_COL = 2;
    static final int    METHOD_COL = 3;

}
