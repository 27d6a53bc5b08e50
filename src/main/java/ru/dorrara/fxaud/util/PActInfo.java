/*
 * Holds one record of database session details for display in ActInfoController: user, OS user,
 * machine, program, module, action, IP address and client identifier, plus a numeric session id.
 * Its @Column annotations on the getters name the source column for each property, while the class
 * itself carries neither @Entity nor @Table.
 */
package ru.dorrara.fxaud.util;

import javax.persistence.Column;

public class PActInfo
{
    /**
     * I_SESSION is the only numeric property; every other one is a string whose column is declared
     * with a length of 4000.
     */
    private Long   I_SESSION;
    private String C_USER;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    
    /**
     * The column names given here match the field names of the text fields in ActInfoController.
     */
    @Column(name = "I_SESSION")
    public Long getI_SESSION()                  { return I_SESSION;               }
    public void setI_SESSION(Long val)          { I_SESSION = val;                }

    @Column(name = "C_USER", length = 4000)
    public String getC_USER()                   { return C_USER;                  }
    public void setC_USER(String val)           { C_USER = val;                   }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE()                { return C_MACHINE;               }
    public void setC_MACHINE(String val)        { C_MACHINE = val;                }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER()                 { return C_OSUSER;                }
    public void setC_OSUSER(String val)         { C_OSUSER = val;                 }

    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM()                { return C_PROGRAM;               }
    public void setC_PROGRAM(String val)        { C_PROGRAM = val;                }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE()                 { return C_MODULE;                }
    public void setC_MODULE(String val)         { C_MODULE = val;                 }

    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION()                 { return C_ACTION;                }
    public void setC_ACTION(String val)         { C_ACTION = val;                 }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS()             { return C_IP_ADDRESS;            }
    public void setC_IP_ADDRESS(String val)     { C_IP_ADDRESS = val;             }

    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER()      { return C_CLIENT_IDENTIFIER;     }
    public void setC_CLIENT_IDENTIFIER(String val) { C_CLIENT_IDENTIFIER = val;   }

}
