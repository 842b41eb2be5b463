// Stand-in for the host's DAO behind CheckTenderLineItem models.
package dtv.xst.dao.ttr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckTenderLineItemDAO extends TenderLineItemDAO {

    private String bankId;
    private String checkAccountNumber;
    private String checkSequenceNumber;
    private String adjudicationCode;
    private Date customerBirthDate;
    private String authorizationCode;
    private String entryMethodCode;
    private String authorizationMethodCode;
    private String micrData;
    private Date originalTransmissionDateTime;
    private String originalSTAN;
}
