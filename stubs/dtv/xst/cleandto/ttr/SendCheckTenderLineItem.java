// Stand-in for the host's clean DTO SendCheckTenderLineItem.
package dtv.xst.cleandto.ttr;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SendCheckTenderLineItem extends TenderLineItem {

    private String payableToName;
    private String address1;
    private String city;
    private String state;
    private String postalCode;
    private String sendCheckReasonCode;
    private String address2;
    private String address3;
    private String address4;
    private String apartment;
    private String country;
    private String neighborhood;
    private String county;
}
