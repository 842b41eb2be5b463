// Stand-in for the host's DAO behind ReceiptText models.
package dtv.xst.dao.com.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiptTextDAO {

    private Long organizationId;
    private String textCode;
    private String textSubcode;
    private Long textSequence;
    private String configElement;
    private String receiptText;
    private Date effectiveDate;
    private Date expirationDate;
    private String reformat;
    private String lineFormat;
}
