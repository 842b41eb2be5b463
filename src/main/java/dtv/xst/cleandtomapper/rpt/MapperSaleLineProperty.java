package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.SaleLineProperty;
import dtv.xst.dao.rpt.ISaleLineProperty;
import dtv.xst.dao.rpt.SaleLinePropertyId;
import dtv.xst.dao.rpt.impl.SaleLinePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class for between the SaleLineProperty DTO and ISaleLineProperty model.
 */
public class MapperSaleLineProperty extends AbstractCleanDTOMapper {

    /**
     * The single shared instance for this mapper, set on first getInstance call.
     */
    private static AtomicReference<MapperSaleLineProperty> ATOMICINSTANCE = new AtomicReference<MapperSaleLineProperty>();

    /**
     * Gets a thread safe singleton instance of this mapper.
     *
     * @return A reference to the instance of MapperSaleLineProperty.
     */
    public static MapperSaleLineProperty getInstance() {
        MapperSaleLineProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperSaleLineProperty();
            // When this compare-and-set loses the race, the locally built mapper is discarded in
            // favour of the published one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create model identifier for ISaleLineProperty
     *
     * @param argDto The SaleLineProperty dto from which to set model values.
     * @return Model id for ISaleLineProperty
     * @throws Exception
     */
    public SaleLinePropertyId createModelId(SaleLineProperty argDto) throws Exception {

        // The six sale-line key fields plus the property code make up the id; MapperSaleLine uses
        // it to match each dto property to an existing model.
        SaleLinePropertyId id = new SaleLinePropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        // The property code is what tells apart several properties of one sale line; two dto
        // properties with the same code resolve to the same existing model.
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Converts the SaleLineProperty dto to ISaleLineProperty model.
     *
     * @param argDto The SaleLineProperty dto from which to set model values.
     * @return ISaleLineProperty model with values from SaleLineProperty dto
     * @throws Exception
     */
    public ISaleLineProperty dtoToModel(SaleLineProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts the SaleLineProperty dto to ISaleLineProperty model.
     *
     * @param argDto The SaleLineProperty dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return ISaleLineProperty model with values from SaleLineProperty dto
     * @throws Exception
     */
    public ISaleLineProperty dtoToModel(SaleLineProperty argDto, ISaleLineProperty argModel, SaleLinePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Converts the SaleLineProperty dto to ISaleLineProperty model.
     *
     * @param argDto The SaleLineProperty dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return ISaleLineProperty model with values from SaleLineProperty dto
     * @throws Exception
     */
    protected ISaleLineProperty dtoToModelImpl(SaleLineProperty argDto, ISaleLineProperty argModel, SaleLinePropertyId argModelId)
            throws Exception {

        // Null pointer guard--necessary?
        if (argDto == null) {
            // A null dto returns null, and MapperSaleLine would then add that null to the line's
            // properties.
            return null;
        }

        // MapperSaleLine always passes an explicit id; a direct caller may omit it and get one
        // derived from the dto.
        SaleLinePropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // A new model is procured only when none was supplied; otherwise the given model is
            // updated in place.
            argModel = procureModel(modelId, ISaleLineProperty.class);
        }

        // The base class mapping runs first, so the DAO setters below take precedence over it.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Needs a SaleLinePropertyDAO behind the model, or this throws ClassCastException.
        SaleLinePropertyDAO theDao = ((SaleLinePropertyDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value slots are always written, nulls included, so values the dto
        // leaves unset are cleared on the model.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    /**
     * Converts the ISaleLineProperty model to SaleLineProperty dto.
     *
     * @param argModel The ISaleLineProperty model from which to set dto values.
     * @return The dto populated with with values from ISaleLineProperty model
     * @throws Exception
     */
    public SaleLineProperty modelToDto(ISaleLineProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Converts the ISaleLineProperty model to SaleLineProperty dto.
     *
     * @param argModel The ISaleLineProperty model from which to set dto values.
     * @param argDto the dto to populate and return
     * @return The dto populated with with values from ISaleLineProperty model
     * @throws Exception
     */
    protected SaleLineProperty modelToDtoImpl(ISaleLineProperty argModel, SaleLineProperty argDto) throws Exception {

        // Null pointer guard--necessary?
        if (argModel == null) {
            // A null model yields null, which the sale-line mapper places in its dto list as it
            // is.
            return null;
        }

        if (argDto == null) {
            // A dto is created only when none is passed; a passed dto is filled in and returned.
            argDto = new SaleLineProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Map DAO properties into the corresponding DTO
        SaleLinePropertyDAO theDao = ((SaleLinePropertyDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
