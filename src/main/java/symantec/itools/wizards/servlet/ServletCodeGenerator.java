package symantec.itools.wizards.servlet;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A ServletCodeGenerator instance will generate Java source code that
 * implements a Servlet, based on the options chosen in the Servlet Wizard.
 */

class ServletCodeGenerator implements ServletOptions
{
	/**
	 * A hashtable of all the options the user has selected from the wizard.
	 */
	private Hashtable options;

	/**
	 * The ResourceBundle used to get strings from the resource file.  The
	 * resource bundle we get is dependent upon the locale of the system.
	 */
	private static ResourceBundle resourceBundle;
	static
	{
		// Read in the resource file.
		try
		{
		    // Convert the file name to a ResourceBundle identifier.
		    resourceBundle = 
			ResourceBundle.getBundle("symantec.itools.wizards.servlet.ServletCodeGeneratorResourceBundle");
		}
		catch (Exception be) 
		{
		    // if we can't find resources we should be able
		    // to get at the direct class.
		    resourceBundle = new ServletCodeGeneratorResourceBundle();
		}
	}

	/**
	 * Generates the Servlet code based on what the user has selected in the
	 * Servlet Wizard.
	 * 
	 * @param o    A hashtable that contains all the options the user has 
	 *             selected in the wizard.
	 */

	String generateTemplateCode(Hashtable o)
	{
		// Each call rebuilds the text from scratch; options is replaced, so one generator can
		// serve several calls in sequence.
		StringBuffer wholeCode = new StringBuffer();
		this.options = o;

		// Retrieve the options from the hashtable
		String name = (String) options.get(NAME);
		String packageName = (String) options.get(PACKAGE);
		String description = (String) options.get(DESCRIPTION);
		// Every Boolean option must be present; a missing key makes the unboxing throw
		// NullPointerException.
		boolean httpServlet = ((Boolean)options.get(HTTP_SERVLET)).booleanValue();
		boolean genericServlet = ((Boolean)options.get(GENERIC_SERVLET)).booleanValue();
		boolean customServlet = ((Boolean)options.get(CUSTOM_SERVLET)).booleanValue();
		boolean singleThreadModel = 
		    ((Boolean)options.get(SINGLETHREADMODEL)).booleanValue();
		boolean generateHtml = ((Boolean)options.get(GENERATE_HTML)).booleanValue();
		// Indexed by INIT through DODELETE, so the array needs at least METHOD_COUNT (7) entries.
		boolean methods[] = (boolean[]) options.get(METHODS);
		boolean initProperties = ((Boolean)options.get(INIT_PROPERTIES)).booleanValue();

		Vector initParams = null;
		Vector serviceParams = null;
		Vector doGetParams = null;
		Vector doPostParams = null;
		Vector doPutParams = null;
		Vector doDeleteParams = null;

		// Iterate through the parameters that the user entered.  They are
		// assigned to methods, based on where the user indicated they
		// should go.
		Vector allParams = (Vector) options.get(PARAMETERS);
		// PARAMETERS must be non-null; an empty Vector leaves every per-method list null, and null
		// is what later checks use to mean "no parameters here".
		if (allParams.size() > 0)
		{
			// Iterate through the parameters:  Each entry in allParams is
			// a parameter.  Each parameter consists of the following in this
			// order:  name of parameter, data type of parameter, default value
			// of parameter, where it was located (which method it goes to)
			for (int i = 0; i < allParams.size(); i++)
			{
				Vector thisParam = (Vector) allParams.elementAt(i);
				// A parameter whose method column matches none of the six names below is dropped
				// and never appears in the output.
				String where = (String) thisParam.elementAt(METHOD_COL);
				if (where.equals("init"))
				{
					// Lists are created lazily so that null, not an empty Vector, signals that the
					// method got no parameters.
					if (initParams == null)
					{
					    initParams = new Vector();
					}
					initParams.addElement(thisParam);
				}
				else if (where.equals("service"))
				{
					if (serviceParams == null)
					{
					    serviceParams = new Vector();
					}
					serviceParams.addElement(thisParam);
				}
				else if (where.equals("doGet"))
				{
					if (doGetParams == null)
					{
					    doGetParams = new Vector();
					}
					doGetParams.addElement(thisParam);
				}
				else if (where.equals("doPost"))
				{
					if (doPostParams == null)
					{
					    doPostParams = new Vector();
					}
					doPostParams.addElement(thisParam);
				}
				else if (where.equals("doPut"))
				{
					if (doPutParams == null)
					{
					    doPutParams = new Vector();
					}
					doPutParams.addElement(thisParam);
				}
				else if (where.equals("doDelete"))
				{
					if (doDeleteParams == null)
					{
					    doDeleteParams = new Vector();
					}
					doDeleteParams.addElement(thisParam);
				}
			}
		}

		/* --------- Servlet Name, Package, and Description -------- */

		if (packageName.length() > 0)
		{
		    // An empty package name writes no package line; the package string must not be null
		    // here.
		    wholeCode.append("package ").append(packageName).append(";\n\n");
		}

		wholeCode.append("import java.io.*;\nimport javax.servlet.*;\n");
		if (httpServlet)
		{
		    wholeCode.append("import javax.servlet.http.*;\n");
		}
		wholeCode.append("\n");

		// Declare the class header line
		wholeCode.append("public class " + name);
		// The three kind flags are assumed exclusive; if two were set, two extends/implements
		// clauses would be written in a row.
		if (!singleThreadModel)
		{
			if (httpServlet)
			{
			    wholeCode.append(" extends HttpServlet\n");
			}
			if (genericServlet)
			{
			    wholeCode.append(" extends GenericServlet\n");
			}
			if (customServlet)
			{
			    wholeCode.append(" implements Servlet\n");
			}
		} 
		else
		{
			// If it is singleThreadModel, implement SingleThreadModel.
			// If it is custom servlet, it needs to implement Servlet AND
			// implement SingleThreadModel
			if (httpServlet)
			{
			    wholeCode.append(" extends HttpServlet\nimplements SingleThreadModel\n");
			}
			if (genericServlet)
			{
			    wholeCode.append(" extends GenericServlet\nimplements SingleThreadModel\n");
			}
			if (customServlet)
			{
			    wholeCode.append(" implements Servlet, SingleThreadModel\n");
			}
		}
		wholeCode.append("{\n");

		/* --------- Which methods to add --------- */

		// Write the init method:  a custom servlet always gets this method
		// because it has to save the servletConfig, and it is also needed
		// whenever there are init parameters to read.
		if (methods[INIT] || customServlet || initParams!=null)
		{
			wholeCode.append(
			  "\tpublic void init(ServletConfig config) throws ServletException\n");
			wholeCode.append("\t{\n");
			// A custom servlet has no superclass init to call, so it keeps the config in the
			// servletConfig field declared at the end of the class.
			if (customServlet)
			{
			    wholeCode.append("\t\tservletConfig = config;\n\n");
			}
			else
			{
			    wholeCode.append("\t\tsuper.init(config);\n\n");
			}
			if (initParams!=null)
			{
			    // For a custom servlet the read calls go through config., since the class has no
			    // inherited getInitParameter.
			    wholeCode.append(generateInitParamCode(initParams, customServlet));
			}
			wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
			wholeCode.append("\t}\n\n");
		}

		// Write the destroy method:  a custom servlet always gets this method,
		// even if the user did not select it.  Only the non-custom servlets
		// call super.destroy().
		if (methods[DESTROY] || customServlet)
		{
			wholeCode.append("\tpublic void destroy()\n");
			wholeCode.append("\t{\n");
			wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
			if (!customServlet)
			{
			    wholeCode.append("\t\tsuper.destroy();\n");
			}
			wholeCode.append("\t}\n\n");
		}

		// Write getServletInfo IF a description exists for this servlet
		// OR if it is the customServlet, which always overrides this method
		if (description.length() > 0 || customServlet)
		{
			wholeCode.append("\tpublic String getServletInfo()\n");
			wholeCode.append("\t{\n");
			if (description.length() == 0)
			{
				wholeCode.append("\t\treturn \"" + name + " " + 
				   resourceBundle.getString("information") + "\";\n");
			}
			else
			{
			    // The description is pasted between quotes unescaped, so a quote or backslash in
			    // it ends up in the generated string literal as is.
			    wholeCode.append("\t\treturn \"" + description + "\";\n");
			}
			wholeCode.append("\t}\n\n");
		}

		// Write the service method if it was requested, if it is a
		// CustomServlet, or if there are service parameters.
		if (methods[SERVICE] || customServlet || serviceParams!=null)
		{
			// The service method has different parameters for the HTTP
			// servlet than for the generic and custom servlets.
			if (!genericServlet && !customServlet)
			{
				// Generate the HTTP servlet signature
				wholeCode.append("\tpublic void service(HttpServletRequest req, HttpServletResponse resp)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");

				// If the user indicated they wanted to generate simple HTML
				// stream it.  If they didn't, just add a comment stating 
				// what they might want to put in here
				if (generateHtml)
				{
				    // Parameters are read inside generateHtmlCode here, so they are not read a
				    // second time in this branch.
				    wholeCode.append(generateHtmlCode(name, serviceParams));
				}
				else
				{
					if (serviceParams!=null)
					{
					    wholeCode.append(generateReqParamCode(serviceParams));
					}
					wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
				}
				wholeCode.append("\t}\n\n");
			}
			else
			{
				// Generic and custom servlets use the plain
				// ServletRequest/ServletResponse signature.
				wholeCode.append("\tpublic void service(ServletRequest req, ServletResponse res)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");
				if (serviceParams!=null)
				{
				    wholeCode.append(generateReqParamCode(serviceParams));
				}
				wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
				wholeCode.append("\t}\n\n");
			}
		}

		// Write out the methods for the HTTP servlet.
		if (httpServlet)
		{
			if (methods[DOGET] || doGetParams!=null)
			{
				wholeCode.append("\tpublic void doGet(HttpServletRequest req, HttpServletResponse resp)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");
				if (generateHtml)
				{
				    wholeCode.append(generateHtmlCode(name, doGetParams));
				}
				else
				{
					if (doGetParams!=null)
					{
					    wholeCode.append(generateReqParamCode(doGetParams));
					}
					wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
				}
				wholeCode.append("\t}\n\n");
			}
		
			if (methods[DOPOST] || doPostParams!=null)
			{
				wholeCode.append("\tpublic void doPost(HttpServletRequest req, HttpServletResponse resp)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");
				if (generateHtml)
				{
				    wholeCode.append(generateHtmlCode(name, doPostParams));
				}
				else
				{
					if (doPostParams!=null)
					{
					    wholeCode.append(generateReqParamCode(doPostParams));
					}
					wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
				}
				wholeCode.append("\t}\n\n");
			}

			if (methods[DOPUT] || doPutParams!=null)
			{
				wholeCode.append("\tpublic void doPut(HttpServletRequest req, HttpServletResponse resp)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");
				if (generateHtml)
				{
				    wholeCode.append(generateHtmlCode(name, doPutParams));
				}
				else
				{
					if (doPutParams!=null)
					{
					    wholeCode.append(generateReqParamCode(doPutParams));
					}
					wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + " \n\n");
				}
				wholeCode.append("\t}\n\n");
			}

			if (methods[DODELETE] || doDeleteParams!=null)
			{
				wholeCode.append(
				  "\tpublic void doDelete(HttpServletRequest req, HttpServletResponse resp)\n");
				wholeCode.append("\tthrows ServletException, IOException\n");
				wholeCode.append("\t{\n");
				if (generateHtml)
				{
				    wholeCode.append(generateHtmlCode(name, doDeleteParams));
				}
				else
				{
					if (doDeleteParams!=null)
					{
					    wholeCode.append(generateReqParamCode(doDeleteParams));
					}
					wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
				}
				wholeCode.append("\t}\n\n");
			}
		}	

		// A custom servlet always gets the getServletConfig method, regardless
		// of the methods the user selected.
		if (customServlet)
		{
			wholeCode.append("\tpublic ServletConfig getServletConfig()\n");
			wholeCode.append("\t{\n");
			wholeCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
			wholeCode.append("\t\treturn servletConfig;\n");
			wholeCode.append("\t}\n\n");
		}

		// Set bean properties for the init parameters IF the user selected that
		// we set the bean properties for the init parameters AND if the initParams
		// is not equal to null (if it is, then there are no init params)
		if (initProperties && initParams!=null)
		{
		    wholeCode.append(generateInitProperties(initParams));
		}

		// First add all the init param fields so that they are at the bottom of the code,
		// then add the servletConfig field so that it is at the VERY bottom
		if (initParams!=null)
		{
		    wholeCode.append(generateInitParamFields(initParams));
		}
		if (customServlet)
		{
		    wholeCode.append("\tServletConfig servletConfig;\n\n");
		}

		// Write the final curly brace to end the class declaration
		wholeCode.append("}");

		return wholeCode.toString();

	}


	/**
	 * Generates the code for bean property accessors, one for each init parameter.
	 * @param params The init parameters.
	 */

	private String generateInitProperties(Vector params)
	{
		// Per parameter: a getter (is for boolean, get otherwise) and a setter, both using the
		// field of the same name.
		StringBuffer propCodeBuff = new StringBuffer("\t// " + resourceBundle.getString("prop_accessors") + "\n");

		for (int i=0; i<params.size(); i++)
		{
			// The current parameter 
			Vector currParam = (Vector) params.elementAt(i);
			// Its name
			String paramName = (String) currParam.elementAt(NAME_COL);
			// Its data type
			String paramType = (String) currParam.elementAt(TYPE_COL);
			// The "modified" name of the parameter.  This is needed so that
			// we can get property accessor methods that look like the following:
			// isMyBoolean(), getMyString(), setMyInt(int nValue), etc.
			StringBuffer modName = new StringBuffer(paramName);
			// Capitalizes the first letter, e.g. "count" becomes getCount/setCount; an empty name
			// throws StringIndexOutOfBoundsException.
			modName.setCharAt(0,Character.toUpperCase(modName.charAt(0)));

			// Get Method line
			propCodeBuff.append("\tpublic " + paramType + 
				(paramType.equals("boolean") ? " is" : " get") +
				modName.toString() + "()\n");
			// Get method body
			propCodeBuff.append("\t{\n\t\treturn this." + paramName + ";\n\t}\n\n");

			// Set Method line
			propCodeBuff.append("\tpublic void set" + modName.toString() +
				"(" + paramType + " " + paramName + ")\n");
			// Set method body
			propCodeBuff.append("\t{\n\t\tthis." + paramName + " = " + paramName + 
				";\n\t}\n\n");
		}
		return propCodeBuff.toString();
	}

	/**
	 * Generates the code for getting the parameters from the request
	 * @param params The parameters that the user has assigned to this method.
	 */

	private String generateReqParamCode(Vector params) 
	{
		StringBuffer reqParamCode = new StringBuffer(
		    "\t\t// " + resourceBundle.getString("get_req_params") + "\n");
		// NumberFormatException try code block is needed if any non-String and
		// non-boolean parameters exist.   Set it to false until we find one.
		boolean hasNonStringAndNonBooleanParams = false;
		for (int i=0; i<params.size(); i++)
		{
			// The current parameter 
			Vector currParam = (Vector) params.elementAt(i);
			// Its name
			String paramName = (String) currParam.elementAt(NAME_COL);
			// Its type
			String paramType = (String) currParam.elementAt(TYPE_COL);
			// Its default
			String paramDefault = (String) currParam.elementAt(DEFAULT_COL);

			if (!paramType.equals("String") && !paramType.equals("boolean"))
			{
			    hasNonStringAndNonBooleanParams = true;
			}

			// Declare the parameter with a default value, either supplied
			// or an empty string, false or 0 if none was supplied.
			reqParamCode.append("\t\t" + paramType + " " + paramName);
			// A null or empty default falls back to "", false or 0, so the local is always
			// initialized before the if below.
			if (paramDefault != null && paramDefault.length() > 0)
			{
				reqParamCode.append(" = ");
				if (paramType.equals("String"))
				{
				    // String defaults are quoted without escaping; other defaults are pasted as
				    // written, so they must be valid literals of the type.
				    reqParamCode.append("\"" + paramDefault + "\"");
				}
				else
				{
				    reqParamCode.append(paramDefault);
				}
			}
			else
			{
				reqParamCode.append(" = ");
				if (paramType.equals("String"))
				{
				    reqParamCode.append("\"\"");
				}
				else if (paramType.equals("boolean"))
				{
				    reqParamCode.append("false");
				}
				else
				{
				    reqParamCode.append("0");
				}
			}
			reqParamCode.append(";\n");
			// Have to check if param exists
			reqParamCode.append("\t\tif (req.getParameterValues(\"" + paramName + "\") != null) {\n");
			// If we have to assign this parameter a numeric type, put the
			// assignment in a try
			if (hasNonStringAndNonBooleanParams)
			{
			    // The trailing tab indents the assignment line one step deeper inside the try.
			    reqParamCode.append("\t\t\ttry {\n\t");
			}
			// Now actually attempt to grab the parameter
			String currParamGet = 
			    "req.getParameterValues(\"" + paramName + "\")[0]";
			// Generate the line to initialize the parameter
			reqParamCode.append("\t\t\t" + paramName + " = " + 
			    generateTypeConversion(paramType, currParamGet));
			if (hasNonStringAndNonBooleanParams)
			{
			    // A value that does not parse leaves the variable at its default.
			    reqParamCode.append("\t\t\t} catch (NumberFormatException e) { }\n");
			}
			// Close bracket for the if check above.
			reqParamCode.append("\t\t}\n");
		}
		reqParamCode.append("\n");
		return reqParamCode.toString();
	}

	/**
	 * Generates the code for getting all the initialization parameters
	 * @param params The init parameters.
	 * @param isCustomServ Whether this template is going to be a custom servlet.
	 */

	private String generateInitParamCode(Vector params,boolean isCustomServ) 
	{
		StringBuffer initParamCode = new StringBuffer(
		    "\t\t// " + resourceBundle.getString("get_init_params") + "\n");
		// NumberFormatException try code block is needed if any non-String and
		// non-boolean parameters exist.   Set it to false until we find one.
		boolean hasNonStringAndNonBooleanParams = false;
		for (int i=0; i<params.size(); i++)
		{
			// The current parameter 
			Vector currParam = (Vector) params.elementAt(i);
			// Its name
			String paramName = (String) currParam.elementAt(NAME_COL);
			// Its type
			String paramType = (String) currParam.elementAt(TYPE_COL);
			// Its default
			String paramDefault = (String) currParam.elementAt(DEFAULT_COL);

			if (!paramType.equals("String") && !paramType.equals("boolean"))
			{
				hasNonStringAndNonBooleanParams = true;
			}

			// Have to check if param exists
			initParamCode.append("\t\tif (" + ((isCustomServ) ? 
			    "config." : "" ) + "getInitParameter(\"" + paramName + "\") != null) {\n");
			// If we have to assign this parameter a numeric type, put the
			// assignment in a try
			if (hasNonStringAndNonBooleanParams)
			{
			    initParamCode.append("\t\t\ttry {\n\t");
			}
			// Now actually attempt to grab the parameter
			String currParamGet = 
			    ((isCustomServ) ? "config." : "" ) +
			    "getInitParameter(\"" + paramName + "\")";
			// Generate the line to initialize the parameter
			initParamCode.append("\t\t\t" + paramName + " = " + 
			    generateTypeConversion(paramType, currParamGet));
			if (hasNonStringAndNonBooleanParams)
			{
			    initParamCode.append("\t\t\t} catch (NumberFormatException e) { }\n");
			}
			// Close bracket for the if check above.
			initParamCode.append("\t\t}\n");
		}
		initParamCode.append("\n");
		return initParamCode.toString();
	}

	/**
	 * Generates a single line of code to convert between string and other data types.
	 * @param paramType The data type to which the parameter should be converted.
	 * @param paramGet  The actual code that retrieves the parameter.
	 */

	private String generateTypeConversion(String paramType, String paramGet) 
	{
		String conversion = "";

		// Based on what type they requested, write out appropriate conversion code.
		if (paramType.equals("String"))
		{
			// Each result ends with ";" and a newline; a type outside these seven yields just a
			// newline, leaving the assignment unfinished.
			conversion += paramGet + ";";
		}
		else if (paramType.equals("boolean"))
		{
			conversion += "Boolean.valueOf(" + paramGet + ").booleanValue();";
		}
		else if (paramType.equals("int"))
		{
			conversion += "Integer.parseInt(" + paramGet + ");";
		}
		else if (paramType.equals("short"))
		{
			conversion += "Short.parseShort(" + paramGet + ");";
		}
		else if (paramType.equals("long"))
		{
			conversion += "Long.parseLong(" + paramGet + ");";
		}
		else if (paramType.equals("float"))
		{
			conversion += "Float.valueOf(" + paramGet + ").floatValue();";
		}
		else if (paramType.equals("double"))
		{
			conversion += "Double.valueOf(" + paramGet + ").doubleValue();";
		}
		conversion += "\n";
		return conversion;
	}

	/**
	 * Generates the code of the initialization params field declarations
	 * @param params The init parameters.
	 */

	private String generateInitParamFields(Vector params) 
	{
		StringBuffer initParamCode = new StringBuffer(
		    "\t// " + resourceBundle.getString("init_params") + "\n");
		for (int i=0; i<params.size(); i++)
		{
			// The current parameter 
			Vector currParam = (Vector) params.elementAt(i);
			// Its name
			String paramName = (String) currParam.elementAt(NAME_COL);
			// Its type
			String paramType = (String) currParam.elementAt(TYPE_COL);
			// Its default
			String paramDefault = (String) currParam.elementAt(DEFAULT_COL);

			// Declare the field, with the default value if one was supplied.
			initParamCode.append("\t" + paramType + " " + paramName);
			// Without a default the field gets the Java default for its type: null, false or 0.
			if (paramDefault != null && paramDefault.length() > 0)
			{
				initParamCode.append(" = ");
				if (paramType.equals("String"))
				{
				    initParamCode.append("\"" + paramDefault + "\"");
				}
				else
				{
				    initParamCode.append(paramDefault);
				}
			}
			initParamCode.append(";\n");
		}
		initParamCode.append("\n");
		return initParamCode.toString();
	}

	/**
	 * This method is called if the user selected to write HTML within 
	 * the service, doGet, doPost, doPut and doDelete methods of an HTTP
	 * servlet.  It writes out all the basic HTML that brackets the special
	 * user code and HTML sections that are set off by comments.
	 */
	private String generateHtmlCode(String name, Vector params)
	{
		StringBuffer servletCode = new StringBuffer();

		// Declare some common stuff we need for writing the HTML
		servletCode.append("\t\tresp.setContentType(\"text/html\");\n");
		// The writer wraps the raw output stream; the out.close() at the end flushes what was
		// printed.
		servletCode.append("\t\tPrintWriter out = new PrintWriter(resp.getOutputStream());\n\n");

		// Get the parameters from the request
		if (params!=null)
		{
		    servletCode.append(generateReqParamCode(params));
		}
		servletCode.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");

		servletCode.append("\t\tout.println(\"<HTML>\");\n");
		// The servlet name goes into the title unescaped.
		servletCode.append("\t\tout.println(\"<HEAD><TITLE>" + 
		    name + " " + resourceBundle.getString("output") + "</TITLE></HEAD>\");\n");
		servletCode.append("\t\tout.println(\"<BODY>\");\n\n");
		servletCode.append("\t\t// " + resourceBundle.getString("to_do_html") + "\n\n");
		servletCode.append("\t\tout.println(\"</BODY>\");\n");
		servletCode.append("\t\tout.println(\"</HTML>\");\n");
		servletCode.append("\t\tout.close();\n");

		return servletCode.toString();
	}
}
