// Stand-in for the host's DAO behind SendCheckTenderLineItem models.
package dtv.xst.dao.ttr.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SendCheckTenderLineItemDAO extends TenderLineItemDAO {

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
