package tr.com.fendadex.esign.signing;

/**
 * Holds configuration strings that callers read through getters. Text fields have no initializer,
 * so each getter returns null until its field is assigned.
 */
public class ConfigData {
	/**
	 * Each byte array has its length fixed when the object is created, and every element starts as
	 * zero.
	 */
	private byte[] byteBuffer01 = new byte[6];
	private int intValue01 = 1728413644;
	private String textValue01;
	private int intValue02 = -932118756;
	private int intValue03 = -1221968881;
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
	private byte[] byteBuffer10 = new byte[79];
	private String textValue08;
	private int intValue09 = -1066982156;
	private byte[] byteBuffer11 = new byte[21];
	private byte[] byteBuffer12 = new byte[14];
	private String textValue09;
	private String textValue10;
	private String textValue11;
	private String textValue12;
	private String textValue13;
	private String textValue14;
	private String textValue15;
	private String textValue16;
	private String textValue17;
	private String textValue18;
	private String textValue19;
	private String textValue20;
	private String textValue21;
	private String textValue22;
	private String textValue23;
	private String textValue24;
	private String textValue25;
	private String textValue26;
	private String textValue27;
	private String textValue28;
	private String textValue29;
	private String textValue30;
	private String textValue31;
	private String textValue32;
	private String textValue33;
	private String textValue34;
	private String textValue35;
	private String textValue36;
	private String textValue37;
	private String textValue38;
	private String textValue39;
	private String textValue40;
	private String textValue41;
	private String textValue42;
	private String textValue43;
	private String textValue44;
	private String textValue45;
	private String textValue46;
	private String textValue47;
	private String textValue48;
	private String textValue50;
	private String textValue52;
	private String textValue55;
	private String textValue56;
	private String textValue57;
	private String textValue58;
	private String textValue59;
	private String textValue60;
	private String textValue61;
	private String textValue63;
	private String textValue64;
	
	/**
	 * A getTextValueNN getter returns the field with the same number. Note the naming scheme
	 * below, where methods named after fields do not follow this rule.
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
	 * This accessor has the same name as the byteBuffer01 field but returns textValue28, not the
	 * byte array. All the other accessors named after a field likewise return an unrelated String
	 * field, so read each body rather than trusting its name.
	 */
	public String byteBuffer01(){
		return textValue28;
	}
	
	/**
	 * The name matches the int field intValue01, but the method returns the String textValue30,
	 * not that int.
	 */
	public String intValue01(){
		return textValue30;
	}
	
	/**
	 * textValue01() returns textValue61, while getTextValue01() returns textValue01. The two look
	 * alike but yield different fields, so callers must pick the right one.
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
	 * textValue02() returns textValue35, not textValue02. Use getTextValue02() to get that field.
	 */
	public String textValue02(){
		return textValue35;
	}
	
	public String textValue03(){
		return textValue20;
	}
	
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
	
	
	public String textValue06(){
		return textValue37;
	}
	
	public String byteBuffer05(){
		return textValue39;
	}
	
	public String intValue04(){
		return textValue57;
	}
	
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

	public String getTextValue55(){
		return textValue55;
	}
	
	/**
	 * textValue08() returns textValue12, while intValue03() is the accessor that returns
	 * textValue08.
	 */
	public String textValue08(){
		return textValue12;
	}

	public String intValue09(){
		return textValue33;
	}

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
	 * textValue09() returns textValue10, while byteBuffer02() is the accessor that returns
	 * textValue09.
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
	
	public String byteBuffer14(){
		return textValue49;
	}
	
}
