/*
 * Supplies the display text for a servlet-generating wizard as key/value pairs that the standard
 * ListResourceBundle lookup serves. Each key is a dotted name grouped by wizard page or area
 * (button, welcome, name, type, thread, method, html, paramater, finish, error), with the part
 * after the prefix naming the label, tooltip or mnemonic it belongs to. A caller asks the bundle
 * for a key with getString or getObject, and ResourceBundle answers from the pairs that
 * getContents returns. The table is the class's only state: it is static and final and shared by
 * every instance.
 */
package symantec.itools.wizards.servlet;

import java.util.ListResourceBundle;

/**
 * This is the resoruce bundle used by the servlet wizard.
 */
public class ServletWizardResourceBundle extends ListResourceBundle
{
    /**
     * ResourceBundle calls this to get the pairs and builds its lookup from them. Each inner array
     * must hold exactly two elements, the String key first and the value second, because
     * ListResourceBundle reads element 0 as the key and element 1 as the value.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a fresh one, so every bundle instance
        // and every call sees the same rows.
        return contents;
    }

    /**
     * Keys follow the pattern page.widget, with .toolTip and .mnemonic suffixes added for extra
     * attributes, so "type.httpButton" has siblings "type.httpButton.toolTip" and
     * "type.httpButton.mnemonic". Each mnemonic value is a single letter that appears in its
     * label, for example "B" in "< Back" and "G" in "Generic: ...". Lookups match keys exactly, so
     * a caller must use each key with the same spelling it has here, such as the "paramater."
     * prefix. Several values end with a colon and a space, for example "Package: " and "Generate
     * HTML: ", and that trailing space is part of the stored text. The "finish.lines" value is two
     * literals joined at compile time into one string, and its embedded quotes are escaped.
     */
    static final Object[][] contents =
    {
        { "button.back",            "< Back"                                                                },
        { "button.back.mnemonic",   "B"                                                                     },

        { "button.next",            "Next >"                                                                },
        { "button.next.mnemonic",   "N"                                                                     },

        { "button.finish",          "Finish"                                                                },
        { "button.finish.mnemonic", "F"                                                                     },

        { "button.cancel",          "Cancel"                                                                },
        { "button.cancel.mnemonic", "C"                                                                     },

        { "button.help",            "Help"                                                                  },
        { "button.help.mnemonic",   "H"                                                                     },

        { "welcome.line1",             "The Servlet Wizard helps you to ..."                                },
        { "welcome.line2",             "1) Choose a servlet type."                                          },
        { "welcome.line3",             "2) Choose methods to implement."                                    },
        { "welcome.line4",             "3) Add parameters."                                                 },
        { "welcome.doNotShowWelcome",  "Don't show this page in the future."                                },

        { "name.label1",               "What name do you want to give your servlet?"                        },
        { "name.borderTitle",          "Optional"                                                           },
        { "name.label2",               "What package do you want to put your servlet in?"                   },
        { "name.label3",               "What description would you like to give your servlet?"              },

        { "type.line11",               "What type of servlet do you want to create?"                        },

        { "type.httpButton",           "HTTP-specific: similar to CGI script"                                },
        { "type.httpButton.toolTip",    "extends HttpServlet class"                                          },
        { "type.httpButton.mnemonic",  "T"                                                                  },

        { "type.genericButton",        "Generic: able to service any request-response protocol"              },
        { "type.genericButton.toolTip",	"extends GenericServlet class"                                       },
        { "type.genericButton.mnemonic", "G"                                                                },

        { "type.customButton",         "Custom: directly implements the Servlet interface"                  },
        { "type.customButton.toolTip",	"implements Servlet interface"                                       },
        { "type.customButton.mnemonic", "U"                                                                 },

        { "thread.lines",              "By default your servlet may handle multiple client requests at the same time.  Is this OK?" },
        { "thread.yesButton",          "Yes: implementation should be thread-safe"                          },
        { "thread.yesButton.toolTip",	"default behavior"                                                   },
        { "thread.yesButton.mnemonic", "Y"                                                                  },
        { "thread.noButton",           "No: less efficient, not recommended unless required"                },
        { "thread.noButton.toolTip",	"implements SingleThreadModel interface"                             },
        { "thread.noButton.mnemonic", "N"                                                                   },

        { "method.line11",             "Which methods would you like to implement?"                         },
        { "method.borderTitle1",       "Life-cycle Methods"                                                 },
        { "method.init.toolTip",	"Initializes the servlet"                                            },
        { "method.destroy.toolTip",	"Destroys the servlet"                                               },
        { "method.borderTitle2",       "Request Methods"                                                    },
        { "method.service.toolTip",	"Carries out a single request from the client"                        },
        { "method.doGet.toolTip",	"Performs the HTTP GET operation"                                    },
        { "method.doPost.toolTip",	"Performs the HTTP POST operation"                                   },
        { "method.doPut.toolTip",	"Performs the HTTP PUT operation"                                    },
        { "method.doDelete.toolTip",	"Performs the HTTP DELETE operation"                                 },

        { "html.lines",                "Would you like your HTTP request methods to generate HTML pages?"   },
        { "html.yesButton",            "Yes"                                                                },
        { "html.yesButton.mnemonic",   "Y"                                                                  },
        { "html.noButton",             "No"                                                                 },
        { "html.noButton.mnemonic",   "N"                                                                   },

        { "paramater.properties",      "Generate get/set methods for initialization parameters."            },
        { "paramater.properties.toolTip",	"generate JavaBeans properties"                                      },
        { "paramater.properties.mnemonic",   "E"                                                             },

        { "paramater.borderTitle1",    "Would you like to add parameters?"                                  },
        { "paramater.addButton",       "Add"                                                                },
        { "paramater.addButton.toolTip",	"add a parameter"                                                    },
        { "paramater.addButton.mnemonic",   "A"                                                             },
        { "paramater.removeButton",    "Remove"                                                             },
        { "paramater.removeButton.toolTip",	"remove a parameter"                                                 },
        { "paramater.removeButton.mnemonic",   "R"                                                          },
        { "paramater.table.column.name",       "Name"                                                       },
        { "paramater.table.column.type",       "Type"                                                       },
        { "paramater.table.column.default",    "Default"                                                    },
        { "paramater.table.column.method",     "Method"                                                     },

        { "finish.lines",              "Your choices are listed below.  " +
                                       "Click the \"finish\" button to generate a project template based on these choices." },

        { "finish.servlet_name",       "Servlet Name: "                                                     },
        { "finish.package",            "Package: "                                                          },
        { "finish.description",        "Description: "                                                      },
        { "finish.extends_http",       "Extends the HttpServlet class."                                     },
        { "finish.extends_generic",    "Extends the GenericServlet class."                                  },
        { "finish.implements_servlet", "Implements the Servlet interface directly."                          },
        { "finish.implements_singlethreadmodel", "Implements the SingleThreadModel interface."              },
        { "finish.methods",            "Implements the following methods:"                                  },
        { "finish.generate_html",      "Generate HTML: "                                                    },
        { "finish.yes",                "yes"                                                                },
        { "finish.no",                 "no"                                                                 },
        { "finish.parameters",         "Parameters:"                                                        },
        { "finish.properties",         "Generate get/set methods for initialization properties: "           },

        { "error.title.alert",         "Alert"                                                              },
        { "error.invalidType",         "Not a valid type for the specified default value"                   },
        { "error.invalidDefaultValue", "Not a valid default value for the specified type"                   },
        { "error.invalidIdentifier",   "Invalid identifier"											    },
        { "name",                      "Servlet"                                                            },
        { "description",               "Starts the Servlet Wizard, which generates the source of a servlet." },
        { "title",                     "Servlet Wizard"                                                     },
        { "",                          ""                                                                   }
    };
}
