/*
 * Profile type for talk groups; all its fields come from AbstractTalkGroupProfileDTO, and this
 * class adds the XML reference adapter and the "TGP" attribute class prefix.
 */
package com.mycompany.msgsenderandreceiver.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
public class TalkGroupProfileDTO extends AbstractTalkGroupProfileDTO {

 private static final long serialVersionUID = 1L;
 
 /**
  * Writes a profile as its id alone; unmarshal returns a stub with only that id set, not the full
  * stored profile.
  */
 public static class TalkGroupProfileReferencingAdapter extends XmlAdapter<String, TalkGroupProfileDTO> {

		  @Override
		  public String marshal(TalkGroupProfileDTO profile) throws Exception {
		      return profile == null ? null : profile.getId();
		  }

		  @Override
		  public TalkGroupProfileDTO unmarshal(String profileId) throws Exception {
			  TalkGroupProfileDTO dto = new TalkGroupProfileDTO();
			  dto.setId(profileId);
		      return dto;
		  }
		  
	  }


@Override
public String getAttributeClassPrefix() {
	return "TGP";
}


}
