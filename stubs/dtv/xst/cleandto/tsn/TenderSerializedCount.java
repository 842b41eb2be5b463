// Stand-in for the host's clean DTO TenderSerializedCount.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.tnd.Tender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderSerializedCount extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private String tenderTypeCode;
    private Long transactionSequence;
    private Long serializedCountSequence;
    private String tenderId;
    private String serialNumber;
    private BigDecimal amount;
    private Tender tender;
    private List<TenderSerializedCountProperty> properties = new ArrayList<>();
}
