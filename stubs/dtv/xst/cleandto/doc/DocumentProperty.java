// Stand-in for the host's clean DTO DocumentProperty.
package dtv.xst.cleandto.doc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private String documentId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
