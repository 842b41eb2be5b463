// Stand-in for the host's DAO behind Document models.
package dtv.xst.dao.doc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDAO {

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
}
