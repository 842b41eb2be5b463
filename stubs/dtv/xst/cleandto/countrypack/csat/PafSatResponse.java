// Stand-in for the host's clean DTO PafSatResponse.
package dtv.xst.cleandto.countrypack.csat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafSatResponse extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String sessionId;
    private String codeSate;
    private String messageSate;
    private String codeAlert;
    private String messageAlert;
    private String xmlString;
    private Date timeStamp;
    private String chave;
    private BigDecimal totalAmount;
    private String cpfCnpjValue;
    private String signatureQRCODE;
    private String success;
    private String timeout;
    private List<PafSatResponseProperty> properties = new ArrayList<>();
}
