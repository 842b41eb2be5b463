// Stand-in for the host's clean DTO Document.
package dtv.xst.cleandto.doc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Document extends AbstractCleanDTO {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private String documentId;
    private String orgCode;
    private String orgValue;
    private String documentStatus;
    private Date issueDate;
    private Date effectiveDate;
    private Date expirationDate;
    private BigDecimal amount;
    private BigDecimal percent;
    private BigDecimal maxAmount;
    private DocumentDefinition documentDefinition;
    private List<DocumentProperty> properties = new ArrayList<>();
}
