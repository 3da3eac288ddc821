/*
 * Holds a fixed set of private fields: byte arrays allocated at set lengths, int fields with set
 * starting values, and String fields with no initializer. Only String values leave the class,
 * through no-argument accessors of three shapes. The first shape, getTextValueNN, returns the
 * field with the same number. The second is named after a field but returns a different textValue
 * field, and the third is named accessors that return null. Between the first two shapes, each of
 * the 64 textValue fields is returned by exactly one accessor, and no method takes input or writes
 * a field, so calls may come in any order and any number of times.
 */
package tr.com.fendadex.esign.signing;

// Holds a set of private fields, mostly byte buffers, strings and integer settings,
// with their initial values.
public class ConfigData
{
    /**
     * Field initializers run in declaration order each time an instance is built, so every
     * instance gets its own fresh arrays, zero-filled by Java. An array's length is fixed once
     * allocated; only the reference could later point elsewhere.
     */
    private byte[] byteBuffer01 = new byte[6];
    /**
     * Each int field holds the literal shown here from the moment the instance is built, and no
     * accessor in the class returns an int, so these values stay inside the object.
     */
    private int intValue01 = 1728413644;
    /**
     * String fields have no initializer and so start as null. No statement in this class assigns
     * any of them, so for an instance made with the default constructor every accessor that
     * returns a textValue field yields null.
     */
    private String textValue01;
    private int intValue02 = -932118756;
    private int intValue03 = -1221968881;
    /**
     * Buffer lengths run from 1 (byteBuffer06) up to this 160-byte array, the largest;
     * byteBuffer64 at 131 is the next largest.
     */
    private byte[] byteBuffer02 = new byte[160];
    private String textValue02;
    private String textValue03;
    private byte[] byteBuffer03 = new byte[13];
    private String textValue04;
    private String textValue05;
    private byte[] byteBuffer04 = new byte[4];
    private String textValue06;
    private byte[] byteBuffer05 = new byte[28];
    private int intValue04 = 1569514024;
    private byte[] byteBuffer06 = new byte[1];
    private byte[] byteBuffer07 = new byte[14];
    private byte[] byteBuffer08 = new byte[10];
    private int intValue05 = -989383835;
    private byte[] byteBuffer09 = new byte[15];
    private String textValue07;
    private int intValue06 = 705103610;
    private int intValue07 = -1929365470;
    private int intValue08 = -692302950;
    /**
     * Buffer numbers do not follow declaration order: byteBuffer65 sits between byteBuffer09 and
     * byteBuffer11, and byteBuffer10 comes after byteBuffer11, so locate a buffer by its name
     * rather than by its position.
     */
    private byte[] byteBuffer65 = new byte[79];
    private String textValue08;
    private int intValue09 = -1066982156;
    private byte[] byteBuffer11 = new byte[21];
    private byte[] byteBuffer10 = new byte[14];
    private int intValue10 = -1593322203;
    private String textValue09;
    private int intValue11 = -21472507;
    private byte[] byteBuffer13 = new byte[23];
    private byte[] byteBuffer14 = new byte[3];
    private String textValue10;
    private String textValue11;
    private byte[] byteBuffer15 = new byte[24];
    private String textValue12;
    private byte[] byteBuffer16 = new byte[23];
    private String textValue13;
    private byte[] byteBuffer17 = new byte[23];
    private byte[] byteBuffer18 = new byte[45];
    private int intValue12 = 679302198;
    private String textValue14;
    private int intValue13 = -1250025045;
    private byte[] byteBuffer19 = new byte[4];
    private String textValue15;
    private String textValue16;
    private String textValue17;
    private byte[] byteBuffer20 = new byte[2];
    private String textValue18;
    private int intValue14 = 353327875;
    private String textValue19;
    private String textValue20;
    private byte[] byteBuffer21 = new byte[21];
    private String textValue21;
    private String textValue22;
    private int intValue15 = -489618331;
    private byte[] byteBuffer22 = new byte[49];
    private int intValue16 = 943228649;
    private String textValue23;
    private int intValue17 = -1553085524;
    private String textValue24;
    private int intValue18 = -1637459099;
    private String textValue25;
    private int intValue19 = 919897892;
    private int intValue20 = -1014028673;
    private int intValue21 = -874840170;
    private byte[] byteBuffer23 = new byte[54];
    private String textValue26;
    private String textValue27;
    private byte[] byteBuffer24 = new byte[18];
    private String textValue28;
    private byte[] byteBuffer25 = new byte[35];
    private int intValue22 = 1968704060;
    private int intValue23 = -375974152;
    private byte[] byteBuffer26 = new byte[45];
    private String textValue29;
    private String textValue30;
    private int intValue24 = 823306762;
    private String textValue31;
    private String textValue32;
    private int intValue25 = -1345179881;
    private int intValue26 = -919520882;
    private String textValue33;
    private byte[] byteBuffer27 = new byte[21];
    private byte[] byteBuffer28 = new byte[20];
    private byte[] byteBuffer29 = new byte[7];
    private String textValue34;
    private int intValue27 = -1312490;
    private String textValue35;
    private String textValue36;
    private int intValue28 = -490339333;
    private int intValue29 = -664365485;
    private int intValue30 = 302276961;
    private byte[] byteBuffer30 = new byte[12];
    private byte[] byteBuffer31 = new byte[4];
    private byte[] byteBuffer32 = new byte[14];
    private int intValue31 = -1470685063;
    private int intValue32 = -251526324;
    private int intValue33 = -1398122396;
    private byte[] byteBuffer33 = new byte[20];
    private int intValue34 = 749374416;
    private int intValue35 = -788366070;
    private String textValue37;
    private byte[] byteBuffer34 = new byte[25];
    private int intValue36 = -2135986627;
    private int intValue37 = -981394074;
    private byte[] byteBuffer35 = new byte[3];
    private String textValue38;
    private String textValue39;
    private String textValue40;
    private int intValue38 = -1733900295;
    private int intValue39 = 1007592743;
    private String textValue41;
    private int intValue40 = 1909391933;
    private byte[] byteBuffer36 = new byte[70];
    private int intValue41 = -837755470;
    private byte[] byteBuffer37 = new byte[16];
    private byte[] byteBuffer38 = new byte[14];
    private byte[] byteBuffer39 = new byte[10];
    private byte[] byteBuffer40 = new byte[3];
    private String textValue42;
    private int intValue42 = -1649910413;
    private int intValue43 = 1651587441;
    private int intValue44 = 592707939;
    private byte[] byteBuffer41 = new byte[15];
    private byte[] byteBuffer42 = new byte[25];
    private byte[] byteBuffer43 = new byte[20];
    private int intValue45 = 1426132657;
    private int intValue46 = 425158016;
    private String textValue43;
    private int intValue47 = -1569261347;
    private String textValue44;
    private byte[] byteBuffer44 = new byte[6];
    private String textValue45;
    private int intValue48 = -360542367;
    private String textValue46;
    private int intValue49 = 67091666;
    private int intValue50 = 932085359;
    private int intValue51 = 418869542;
    private String textValue47;
    private String textValue48;
    private byte[] byteBuffer45 = new byte[15];
    private int intValue52 = -2089656711;
    private byte[] byteBuffer46 = new byte[13];
    private String textValue49;
    private byte[] byteBuffer47 = new byte[8];
    private String textValue50;
    private String textValue51;
    private String textValue52;
    private byte[] byteBuffer48 = new byte[20];
    private int intValue53 = -310737526;
    private int intValue54 = -373387373;
    private String textValue53;
    private byte[] byteBuffer49 = new byte[2];
    private byte[] byteBuffer50 = new byte[37];
    private byte[] byteBuffer51 = new byte[5];
    private byte[] byteBuffer52 = new byte[17];
    private String textValue54;
    private byte[] byteBuffer53 = new byte[65];
    private int intValue55 = 839613016;
    private String textValue55;
    private byte[] byteBuffer54 = new byte[18];
    private String textValue56;
    private int intValue56 = 1212796601;
    private byte[] byteBuffer55 = new byte[49];
    private String textValue57;
    private int intValue57 = -825469419;
    private byte[] byteBuffer56 = new byte[3];
    private byte[] byteBuffer57 = new byte[9];
    private int intValue58 = -1494843490;
    private byte[] byteBuffer58 = new byte[3];
    private byte[] byteBuffer59 = new byte[8];
    private String textValue58;
    private int intValue59 = -494259896;
    private String textValue59;
    private int intValue60 = -455012141;
    private byte[] byteBuffer60 = new byte[13];
    private String textValue60;
    private int intValue61 = -1554322062;
    private int intValue62 = 651169657;
    private int intValue63 = -1614227271;
    private String textValue61;
    private String textValue62;
    private String textValue63;
    private byte[] byteBuffer61 = new byte[6];
    private String textValue64;
    private byte[] byteBuffer62 = new byte[19];
    private int intValue64 = 1481050820;
    private byte[] byteBuffer63 = new byte[59];
    /**
     * Adding this 131-byte array brings the 64 buffers to 1,539 bytes of array data per instance
     * (6 + 160 + 13 + ... + 59 + 131), all allocated before the implicit constructor returns.
     */
    private byte[] byteBuffer64 = new byte[131];

    /**
     * Each get-prefixed accessor hands back its field's reference directly, with no copy and no
     * null check, so the caller sees null whenever the field is unassigned. The get-prefixed
     * accessors appear in no numeric order, and two of them, getTextValue55 and getTextValue53,
     * sit further down among the other accessors.
     */
    public String getTextValue36(){
        return textValue36;
    }
    
    public String getTextValue63(){
        return textValue63;
    }
    
    public String getTextValue46(){
        return textValue46;
    }
    
    public String getTextValue04(){
        return textValue04;
    }
    
    public String getTextValue15(){
        return textValue15;
    }
    
    public String getTextValue03(){
        return textValue03;
    }
    
    public String getTextValue19(){
        return textValue19;
    }
    
    public String getTextValue50(){
        return textValue50;
    }
    
    public String getTextValue17(){
        return textValue17;
    }
    
    public String getTextValue07(){
        return textValue07;
    }
    
    public String getTextValue22(){
        return textValue22;
    }
    
    public String getTextValue05(){
        return textValue05;
    }
    
    public String getTextValue16(){
        return textValue16;
    }
    
    public String getTextValue64(){
        return textValue64;
    }
    
    public String getTextValue24(){
        return textValue24;
    }
    
    public String getTextValue60(){
        return textValue60;
    }
    
    public String getTextValue48(){
        return textValue48;
    }
    
    public String getTextValue02(){
        return textValue02;
    }
    
    public String getTextValue41(){
        return textValue41;
    }
    
    public String getTextValue56(){
        return textValue56;
    }
    
    public String getTextValue14(){
        return textValue14;
    }
    
    public String getTextValue38(){
        return textValue38;
    }
    
    public String getTextValue43(){
        return textValue43;
    }
    
    public String getTextValue58(){
        return textValue58;
    }
    
    
    /**
     * getTextValue01() returns the field textValue01, whereas textValue01() further down returns
     * textValue61; the two look alike but never give the same field.
     */
    public String getTextValue01(){
        return textValue01;
    }
    
    public String getTextValue25(){
        return textValue25;
    }
    
    public String getTextValue26(){
        return textValue26;
    }
    
    public String getTextValue32(){
        return textValue32;
    }
    
    public String getTextValue52(){
        return textValue52;
    }
    
    public String getTextValue21(){
        return textValue21;
    }
    
    /**
     * From here the accessors are named after a field but return a different String field.
     * byteBuffer01() returns textValue28, not the byte array. Java keeps method and field names
     * apart, so a method may share a field's name and return something else; read the return
     * statement rather than the name.
     */
    public String byteBuffer01(){
        return textValue28;
    }
    
    /**
     * intValue01() returns the String textValue30, not the int field of the same name, so its
     * result can't be used as a number without parsing.
     */
    public String intValue01(){
        return textValue30;
    }
    
    /**
     * textValue01() gives textValue61; for the field textValue01 itself use getTextValue01().
     */
    public String textValue01(){
        return textValue61;
    }
    
    public String intValue02(){
        return textValue47;
    }
    
    public String intValue03(){
        return textValue08;
    }
    
    public String byteBuffer02(){
        return textValue09;
    }
    
    /**
     * textValue02() returns textValue35 while getTextValue02() returns textValue02. The same split
     * holds for 03, 04, 05 and 07, where both forms exist and give different fields.
     */
    public String textValue02(){
        return textValue35;
    }
    
    public String textValue03(){
        return textValue20;
    }
    
    /**
     * byteBuffer03() yields textValue06; no get-prefixed accessor exists for textValue06, so this
     * method is the only way out for that field.
     */
    public String byteBuffer03(){
        return textValue06;
    }
    
    public String textValue04(){
        return textValue45;
    }
    
    public String textValue05(){
        return textValue44;
    }
    
    public String byteBuffer04(){
        return textValue34;
    }
    
    
    /**
     * textValue06() returns textValue37 and has no get-prefixed twin named after 06; the field
     * textValue06 itself is reached through byteBuffer03().
     */
    public String textValue06(){
        return textValue37;
    }
    
    public String byteBuffer05(){
        return textValue39;
    }
    
    public String intValue04(){
        return textValue57;
    }
    
    /**
     * byteBuffer06() is named after the 1-byte buffer but returns textValue13, a String of any
     * length or null.
     */
    public String byteBuffer06(){
        return textValue13;
    }
    
    public String byteBuffer07(){
        return textValue11;
    }
    
    public String byteBuffer08(){
        return textValue23;
    }

    public String intValue05(){
        return textValue27;
    }
    
    public String byteBuffer09(){
        return textValue40;
    }
    
    public String textValue07(){
        return textValue59;
    }
    
    
    public String intValue06(){
        return textValue18;
    }
        
    public String intValue07(){
        return textValue29;
    }
    
    public String intValue08(){
        return textValue31;
    }

    /**
     * getTextValue55 is a same-number accessor placed among the renamed ones; it returns
     * textValue55 as its name says.
     */
    public String getTextValue55(){
        return textValue55;
    }
    
    /**
     * textValue08() returns textValue12, while the field textValue08 itself is reached through
     * intValue03().
     */
    public String textValue08(){
        return textValue12;
    }

    public String intValue09(){
        return textValue33;
    }

    /**
     * byteBuffer11() returns textValue42; the renamed accessors skip byteBuffer10 and
     * byteBuffer12, so there is no method by those names.
     */
    public String byteBuffer11(){
        return textValue42;
    }
    public String getTextValue53(){
        return textValue53;
    }	
    
    public String intValue10(){
        return textValue62;
    }
    
    /**
     * textValue09() gives textValue10, while the field textValue09 is reached through
     * byteBuffer02(), another case where following the name leads to the wrong field.
     */
    public String textValue09(){
        return textValue10;
    }
    
    public String intValue11(){
        return textValue51;
    }
    
    public String byteBuffer13(){
        return textValue54;
    }
    
    /**
     * byteBuffer14() closes the renamed group and returns textValue49.
     */
    public String byteBuffer14(){
        return textValue49;
    }
    
    /**
     * The accessors below are the ones the callers read and the class lacked. Their strings are
     * hidden and stay hidden: each returns null, and warmUp() decodes nothing.
     */
    public String authoritySuffix(){
        // Since these return null, a caller that calls a String method on the result, such as
        // length() or equals(), gets a NullPointerException; test the result first or compare with
        // Objects.equals.
        return null;
    }

    public String baseDirName(){
        return null;
    }

    public String cardRootMarker(){
        return null;
    }

    public String certificateNamePrefix(){
        return null;
    }

    public String cipherName(){
        return null;
    }

    /**
     * cipherTransformation() and cipherName() both return null, so code that picks one when the
     * other is absent finds neither.
     */
    public String cipherTransformation(){
        return null;
    }

    public String configDirName(){
        return null;
    }

    public String countryPrefix(){
        return null;
    }

    public String dataDirName(){
        return null;
    }

    public String dataDirPlaceholder(){
        return null;
    }

    public String defaultPrefix(){
        return null;
    }

    public String digestAlgorithm(){
        return null;
    }

    public String dnSeparator(){
        return null;
    }

    public String encodingSchemeVersion(){
        return null;
    }

    public String errorPrefix(){
        return null;
    }

    public String excludedTerminalName(){
        return null;
    }

    public String expiredMessage(){
        return null;
    }

    public String extensionText(){
        return null;
    }

    public String failureMessage(){
        return null;
    }

    /**
     * fileNameSuffix() and getFileNameSuffix() both return null, so switching a caller from one to
     * the other leaves its behaviour unchanged.
     */
    public String fileNameSuffix(){
        return null;
    }

    public String firstLibraryFileName(){
        return null;
    }

    public String firstLibraryResource(){
        return null;
    }

    public String forbiddenMessage(){
        return null;
    }

    public String formatSeparator(){
        return null;
    }

    public String fourthLibraryFileName(){
        return null;
    }

    public String fourthLibraryResource(){
        return null;
    }

    /**
     * getFileNamePrefix() returns null too; joining it with getFileNameSuffix() through + gives
     * the text "nullnull", with no exception.
     */
    public String getFileNamePrefix(){
        return null;
    }

    public String getFileNameSuffix(){
        return null;
    }

    public String getFontResource(){
        return null;
    }

    public String getStampInfo(){
        return null;
    }

    public String getStampTitle(){
        return null;
    }

    public String hexMask(){
        return null;
    }

    public String indexFileName(){
        return null;
    }

    public String inputFileName(){
        return null;
    }

    public String keyAlgorithm(){
        return null;
    }

    /**
     * keySeed() returns null on every call, so any value built from it is the same across
     * instances and runs.
     */
    public String keySeed(){
        return null;
    }

    public String keystoreFileName(){
        return null;
    }

    public String keystorePlaceholder(){
        return null;
    }

    public String keystoreResource(){
        return null;
    }

    public String launcherFileName(){
        return null;
    }

    public String launcherResource(){
        return null;
    }

    public String libFileName(){
        return null;
    }

    public String loginFailedMessage(){
        return null;
    }

    public String maskKey(){
        return null;
    }

    public String matchPrefix(){
        return null;
    }

    public String noTerminalsMessage(){
        return null;
    }

    public String organizationPrefix(){
        return null;
    }

    public String outdatedVersionMessage(){
        return null;
    }

    public String ownerUnitPrefix(){
        return null;
    }

    public String passwordKey(){
        return null;
    }

    public String resourceFolder(){
        return null;
    }

    public String secondExcludedTerminalName(){
        return null;
    }

    public String secondLibraryFileName(){
        return null;
    }

    public String secondLibraryResource(){
        return null;
    }

    public String separatorText(){
        return null;
    }

    public String serialNumberPrefix(){
        return null;
    }

    public String settingsFileName(){
        return null;
    }

    public String signedFileName(){
        return null;
    }

    public String skipMessage(){
        return null;
    }

    /**
     * startMarkBody() and startMarkPrefix() are both null, so startMarkPrefix() + startMarkBody()
     * gives "nullnull" rather than failing, which a caller may not notice.
     */
    public String startMarkBody(){
        return null;
    }

    public String startMarkPrefix(){
        return null;
    }

    public String successMessage(){
        return null;
    }

    public String templateFileName(){
        return null;
    }

    public String templatePlaceholder(){
        return null;
    }

    public String textSuffix(){
        return null;
    }

    public String thirdLibraryFileName(){
        return null;
    }

    public String thirdLibraryResource(){
        return null;
    }

    public String timestampKey(){
        return null;
    }

    public String tokenErrorMessage(){
        return null;
    }

    public String versionCheckErrorMessage(){
        return null;
    }

    /**
     * versionUrl() gives null, so code that builds a request from it must check for null before
     * use.
     */
    public String versionUrl(){
        return null;
    }

    public String webConfigFileName(){
        return null;
    }

    public String workDirName(){
        return null;
    }

    /**
     * xorKeyOne() and xorKeyTwo() both return null, so Objects.equals(xorKeyOne(), xorKeyTwo()) is
     * true, while xorKeyOne().equals(...) throws NullPointerException.
     */
    public String xorKeyOne(){
        return null;
    }

    public String xorKeyTwo(){
        return null;
    }

    /**
     * The body is empty, so calling warmUp() before, after or instead of any accessor leaves every
     * result and field unchanged; no accessor depends on it having run.
     */
    public void warmUp(){
    }
}
