/*
 * Converts one PafSatResponse property between its DTO and its data model, copying the six key
 * fields, type, and string, date and decimal values in each direction. MapperPafSatResponse calls
 * it once per child, passing the key from createModelId and the matching existing model, if any,
 * so that model is updated rather than procured again.
 */
package dtv.xst.cleandtomapper.countrypack.csat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.csat.PafSatResponseProperty;
import dtv.xst.dao.countrypack.csat.IPafSatResponseProperty;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafSatResponseProperty extends AbstractCleanDTOMapper {

    /**
     * Empty until getInstance stores the one shared mapper.
     */
    private static AtomicReference<MapperPafSatResponseProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the mapper lazily; when compareAndSet loses a race, the new mapper is dropped and
     * the stored one is returned.
     */
    public static MapperPafSatResponseProperty getInstance() {
        MapperPafSatResponseProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafSatResponseProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent response's five key fields plus the property code; the DTO must not be
     * null.
     */
    public PafSatResponsePropertyId createModelId(PafSatResponseProperty argDto) throws Exception {

        PafSatResponsePropertyId id = new PafSatResponsePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSessionId(argDto.getSessionId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }
    
    public IPafSatResponseProperty dtoToModel(PafSatResponseProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafSatResponseProperty dtoToModel(PafSatResponseProperty argDto, IPafSatResponseProperty argModel, PafSatResponsePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. Without a model, procureModel fetches one by key; with one, it is
     * overwritten in place. Key fields always come from the DTO, even when the caller passed a
     * different key.
     */
    protected IPafSatResponseProperty dtoToModelImpl(PafSatResponseProperty argDto, IPafSatResponseProperty argModel, PafSatResponsePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        PafSatResponsePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IPafSatResponseProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by
        // PafSatResponsePropertyDAO.
        PafSatResponsePropertyDAO theDao = (PafSatResponsePropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSessionId(argDto.getSessionId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied regardless of type, nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        

        return argModel;
    }

    public PafSatResponseProperty modelToDto(IPafSatResponseProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; otherwise the given DTO, or a new one, receives every DAO field
     * after the superclass step.
     */
    protected PafSatResponseProperty modelToDtoImpl(IPafSatResponseProperty argModel, PafSatResponseProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafSatResponseProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        PafSatResponsePropertyDAO theDao = (PafSatResponsePropertyDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSessionId(theDao.getSessionId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
