// Stand-in for the host's clean DTO CheckTenderLineItem.
package dtv.xst.cleandto.ttr;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckTenderLineItem extends TenderLineItem {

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
