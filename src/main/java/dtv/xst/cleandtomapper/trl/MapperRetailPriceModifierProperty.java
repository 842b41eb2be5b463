/*
 * Converts between the clean RetailPriceModifierProperty DTO and its persistence model, in both
 * directions, through one shared mapper instance. On the way in, a composite key is derived from
 * the DTO unless one is given, and a model is obtained for that key when none is passed. The
 * superclass then copies its common data, and every key and value field is written onto the
 * model's DAO. On the way out, the same twelve fields are read back off the DAO into a new or
 * supplied DTO, and null input returns null in both directions.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailPriceModifierProperty;
import dtv.xst.dao.trl.IRetailPriceModifierProperty;
import dtv.xst.dao.trl.RetailPriceModifierPropertyId;
import dtv.xst.dao.trl.impl.RetailPriceModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <b>dtv.xst.cleandto.trl.RetailPriceModifierProperty</b> property mapper.
 *<br>
 *This is a clean dto.
 */
public class MapperRetailPriceModifierProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; it starts empty and is set at most once, by the
     * first compareAndSet that succeeds.
     */
    private static AtomicReference<MapperRetailPriceModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRetailPriceModifierProperty getInstance() {
        MapperRetailPriceModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailPriceModifierProperty();
            // If another thread stored its mapper first, the CAS fails and that stored instance is
            // returned instead, so all callers share one mapper and the one built here is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the eight-part key from the DTO: organization, location, business date, workstation,
     * line item sequence, modifier sequence number, transaction sequence and property code. No
     * field is checked, so nulls go into the key as they are.
     */
    public RetailPriceModifierPropertyId createModelId(RetailPriceModifierProperty argDto) throws Exception {

        RetailPriceModifierPropertyId id = new RetailPriceModifierPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setRetailPriceModifierSequenceNbr(argDto.getRetailPriceModifierSequenceNbr());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;

    }

    public IRetailPriceModifierProperty dtoToModel(RetailPriceModifierProperty argDto) throws Exception {
        // Passing null for both model and id makes dtoToModelImpl derive the key and obtain the
        // model itself.
        return dtoToModel(argDto, null, null);
    }

    public IRetailPriceModifierProperty dtoToModel(RetailPriceModifierProperty argDto, IRetailPriceModifierProperty argModel,
                                    RetailPriceModifierPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRetailPriceModifierProperty dtoToModelImpl(RetailPriceModifierProperty argDto, IRetailPriceModifierProperty argModel,
                                                 RetailPriceModifierPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over one derived from the DTO, so the model is
        // obtained for that id even if the DTO's key fields differ. The DAO key fields below are
        // still overwritten from the DTO.
        RetailPriceModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IRetailPriceModifierProperty.class);
        }
        // The superclass mapping runs before the field copies, so any value it sets on these same
        // DAO fields is overwritten below.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and hold a RetailPriceModifierPropertyDAO,
        // otherwise these casts throw ClassCastException.
        RetailPriceModifierPropertyDAO theDao = (RetailPriceModifierPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setRetailPriceModifierSequenceNbr(argDto.getRetailPriceModifierSequenceNbr());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and the string, date and decimal values are copied as given; nothing here ties
        // which value is filled to the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    public RetailPriceModifierProperty modelToDto(IRetailPriceModifierProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected RetailPriceModifierProperty modelToDtoImpl(IRetailPriceModifierProperty argModel,
                                                         RetailPriceModifierProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }
        // A supplied DTO is filled in place and returned; otherwise a fresh one is created.
        if (argDto == null) {
            argDto = new RetailPriceModifierProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        RetailPriceModifierPropertyDAO theDao = (RetailPriceModifierPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setRetailPriceModifierSequenceNbr(theDao.getRetailPriceModifierSequenceNbr());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }

}
