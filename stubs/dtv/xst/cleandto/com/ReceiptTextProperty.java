// Stand-in for the host's clean DTO ReceiptTextProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiptTextProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String textCode;
    private String textSubcode;
    private Long textSequence;
    private String configElement;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
