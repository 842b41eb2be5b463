// Stand-in for the host's clean DTO ReceiptText.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiptText extends AbstractCleanDTO {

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
    private List<ReceiptTextProperty> properties = new ArrayList<>();
}
