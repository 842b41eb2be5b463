// Stand-in for the host's clean DTO TenderTypeCount.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderTypeCount extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private Long transactionSequence;
    private String tenderTypeCode;
    private BigDecimal amount;
    private String mediaCount;
    private BigDecimal differenceAmount;
    private String differenceMediaCount;
    private List<TenderCount> tenderCounts = new ArrayList<>();
    private List<TenderSerializedCount> tenderSerializedCounts = new ArrayList<>();
    private List<TenderTypeCountProperty> properties = new ArrayList<>();
}
