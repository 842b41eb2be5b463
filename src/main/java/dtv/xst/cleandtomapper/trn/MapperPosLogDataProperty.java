/*
 * Converts a point-of-sale log data property between its plain DTO form and its persistence model,
 * in both directions. dtoToModel builds or reuses a six-part key and a model, lets the base mapper
 * run, then writes the key fields and the typed values onto the model's DAO. modelToDto reads the
 * same ten fields back from the DAO into a new or supplied DTO. getInstance hands out one shared
 * mapper.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosLogDataProperty;
import dtv.xst.dao.trn.IPosLogDataProperty;
import dtv.xst.dao.trn.PosLogDataPropertyId;
import dtv.xst.dao.trn.impl.PosLogDataPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("unused")
public class MapperPosLogDataProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; it starts empty and is filled once, by the first getInstance call
     * that wins the compare-and-set.
     */
    private static AtomicReference<MapperPosLogDataProperty> ATOMICINSTANCE = new AtomicReference<MapperPosLogDataProperty>();

    public static MapperPosLogDataProperty getInstance() {

        MapperPosLogDataProperty mapper = ATOMICINSTANCE.get();

        if(mapper == null) {

            mapper = new MapperPosLogDataProperty();

            // If another thread stored its instance first, this thread's new mapper is dropped and
            // the stored one is returned, so every caller gets the same object.
            if(!ATOMICINSTANCE.compareAndSet(null,mapper)) {
                return ATOMICINSTANCE.get();
            }

        }

        return mapper;
    }

    /**
     * Copies the six key fields from the DTO: organization, location, business date, workstation,
     * transaction sequence and property code.
     */
    public PosLogDataPropertyId createModelId(PosLogDataProperty argDto) throws Exception {
        PosLogDataPropertyId id = new PosLogDataPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    public IPosLogDataProperty dtoToModel(PosLogDataProperty argDto) throws Exception {

        // With a null model and id, the impl derives the key from the DTO and procures a model for
        // it.
        return dtoToModel(argDto, null, null);
    }
    public IPosLogDataProperty dtoToModel(PosLogDataProperty argDto, IPosLogDataProperty argModel, PosLogDataPropertyId argModelId) throws Exception {
        return (IPosLogDataProperty)dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPosLogDataProperty dtoToModelImpl(PosLogDataProperty argDto, IPosLogDataProperty argModel, PosLogDataPropertyId argModelId) throws Exception {
        // A null DTO yields null without touching any model.
        if(argDto == null) {
            return null;
        }
        // A supplied id takes precedence over the DTO's key fields, yet the DAO key fields below
        // are still overwritten from the DTO.
        PosLogDataPropertyId modelId = argModelId != null
            ? argModelId
            : createModelId(argDto);
        if(argModel == null) {
            argModel = (IPosLogDataProperty)procureModel(modelId,IPosLogDataProperty.class);
        }
        // The base step runs before the field copies, so the values set here replace anything it
        // set on the same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a PosLogDataPropertyDAO, or the casts
        // throw ClassCastException.
        PosLogDataPropertyDAO theDao = ((PosLogDataPropertyDAO)((IDataModelImpl)argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the string, date and decimal value slots are copied as they are, nulls
        // included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public PosLogDataProperty modelToDto(IPosLogDataProperty argModel) throws Exception {

        return modelToDtoImpl(argModel, null);
    }
    protected PosLogDataProperty modelToDtoImpl(IPosLogDataProperty argModel, PosLogDataProperty argDto) throws Exception {
        // A null model maps to null.
        if(argModel == null) {
            return null;
        }
        // Without a supplied DTO a fresh one is allocated, which is always the case when called
        // through modelToDto.
        if(argDto == null) {
            argDto = new PosLogDataProperty();
        }
        super.modelToDtoImpl(argModel,argDto);
        PosLogDataPropertyDAO theDao = ((PosLogDataPropertyDAO)((IDataModelImpl)argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
