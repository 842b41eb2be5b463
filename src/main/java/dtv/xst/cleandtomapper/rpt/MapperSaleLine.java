package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.SaleLine;
import dtv.xst.cleandto.rpt.SaleLineProperty;
import dtv.xst.dao.rpt.ISaleLine;
import dtv.xst.dao.rpt.ISaleLineProperty;
import dtv.xst.dao.rpt.SaleLineId;
import dtv.xst.dao.rpt.SaleLinePropertyId;
import dtv.xst.dao.rpt.impl.SaleLineDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for between the SaleLine DTO and ISaleLine model.
 */
public class MapperSaleLine extends AbstractCleanDTOMapper {

    /**
     * The single shared sale-line mapper; empty until getInstance first runs.
     */
    private static AtomicReference<MapperSaleLine> ATOMICINSTANCE = new AtomicReference<MapperSaleLine>();

    /**
     * Gets a thread safe singleton instance of this mapper.
     *
     * @return A reference to the instance of MapperSaleLine.
     */
    public static MapperSaleLine getInstance() {
        MapperSaleLine mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperSaleLine();
            // A failed compare-and-set means another thread already published an instance; that
            // one is returned so all callers share it.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create model identifier for ISaleLine
     *
     * @param argDto The SaleLine dto from which to set model values.
     * @return Model id for ISaleLine
     * @throws Exception
     */
    public SaleLineId createModelId(SaleLine argDto) throws Exception {

        // The identity is the six key fields, from organization down to the line item sequence;
        // quantities, amounts and the customer fields are not part of it.
        SaleLineId id = new SaleLineId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        return id;
    }

    /**
     * Converts the SaleLine dto to ISaleLine model.
     *
     * @param argDto The SaleLine dto from which to set model values.
     * @return ISaleLine model with values from SaleLine dto
     * @throws Exception
     */
    public ISaleLine dtoToModel(SaleLine argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts the SaleLine dto to ISaleLine model.
     *
     * @param argDto The SaleLine dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return ISaleLine model with values from SaleLine dto
     * @throws Exception
     */
    public ISaleLine dtoToModel(SaleLine argDto, ISaleLine argModel, SaleLineId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Converts the SaleLine dto to ISaleLine model.
     *
     * @param argDto The SaleLine dto from which to set model values.
     * @param argModel the model to populate and return
     * @param argModelId the id to set on the model
     * @return ISaleLine model with values from SaleLine dto
     * @throws Exception
     */
    protected ISaleLine dtoToModelImpl(SaleLine argDto, ISaleLine argModel, SaleLineId argModelId)
            throws Exception {

        // Null pointer guard--necessary?
        if (argDto == null) {
            // A null dto returns null before any model is procured.
            return null;
        }

        // A supplied id takes precedence; otherwise it is derived from the dto's key fields.
        SaleLineId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // Procured only when the caller passed no model; a model passed in is mutated and
            // returned.
            argModel = procureModel(modelId, ISaleLine.class);
        }

        // The base class mapping runs before the field copies, so the explicit setters below
        // decide the final DAO values.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fails with ClassCastException unless the model is backed by a SaleLineDAO.
        SaleLineDAO theDao = ((SaleLineDAO)((IDataModelImpl) argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        // Every non-key field is copied as it is, so null values in the dto overwrite what the
        // model held.
        theDao.setQuantity(argDto.getQuantity());
        theDao.setActualQuantity(argDto.getActualQuantity());
        theDao.setGrossQuantity(argDto.getGrossQuantity());
        theDao.setUnitPrice(argDto.getUnitPrice());
        theDao.setNetAmt(argDto.getNetAmt());
        theDao.setGrossAmt(argDto.getGrossAmt());
        theDao.setCurrencyId(argDto.getCurrencyId());
        theDao.setItemId(argDto.getItemId());
        theDao.setItemDesc(argDto.getItemDesc());
        theDao.setMerchLevel1(argDto.getMerchLevel1());
        theDao.setSerialNbr(argDto.getSerialNbr());
        theDao.setReturnFlag(argDto.getReturnFlag());
        theDao.setOverrideAmt(argDto.getOverrideAmt());
        theDao.setTransTimestamp(argDto.getTransTimestamp());
        theDao.setDiscountAmt(argDto.getDiscountAmt());
        theDao.setCustPartyId(argDto.getCustPartyId());
        theDao.setLastName(argDto.getLastName());
        theDao.setFirstName(argDto.getFirstName());
        theDao.setTransStatcode(argDto.getTransStatcode());
        theDao.setSaleLineitmTypcode(argDto.getSaleLineitmTypcode());
        theDao.setBeginTimeInt(argDto.getBeginTimeInt());
        theDao.setRegularBasePrice(argDto.getRegularBasePrice());
        theDao.setExcludeFromNetSalesFlag(argDto.getExcludeFromNetSalesFlag());
        theDao.setTransDate(argDto.getTransDate());

        // Replace the properties of ISaleLine with those of the dto, reusing existing models by id.

        Map<SaleLinePropertyId, ISaleLineProperty> mapOfSaleLinePropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (SaleLinePropertyId)e.getObjectId(), e -> e));

        // Must follow the indexing above: after this point the model holds only what the loop
        // adds, in dto order, and properties absent from the dto are dropped.
        argModel.getProperties().clear();

        // A null dto property list throws NullPointerException after the model's properties have
        // already been cleared; an empty list leaves none.
        for (SaleLineProperty dtoSaleLineProperty : argDto.getProperties()) {
            MapperSaleLineProperty mapperSaleLineProperty = MapperSaleLineProperty.getInstance();
            // The lookup key comes from the property's own key fields, so it matches an existing
            // model only if those fields equal that model's object id.
            SaleLinePropertyId relModelId = mapperSaleLineProperty.createModelId(dtoSaleLineProperty);
            ISaleLineProperty modelSaleLineProperty = mapperSaleLineProperty.dtoToModel(dtoSaleLineProperty,
                mapOfSaleLinePropertyModelsById.get(relModelId), relModelId);
            argModel.addSaleLineProperty(modelSaleLineProperty);
        }


        return argModel;
    }

    /**
     * Converts the ISaleLine model to SaleLine dto.
     *
     * @param argModel The ISaleLine model from which to set dto values.
     * @return The dto populated with with values from ISaleLine model
     * @throws Exception
     */
    public SaleLine modelToDto(ISaleLine argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Converts the ISaleLine model to SaleLine dto.
     *
     * @param argModel The ISaleLine model from which to set dto values.
     * @param argDto the dto to populate and return
     * @return The dto populated with with values from ISaleLine model
     * @throws Exception
     */
    protected SaleLine modelToDtoImpl(ISaleLine argModel, SaleLine argDto) throws Exception {

        // Null pointer guard--necessary?
        if (argModel == null) {
            // A null model maps to null.
            return null;
        }

        if (argDto == null) {
            argDto = new SaleLine();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Map DAO properties into the corresponding DTO
        SaleLineDAO theDao = ((SaleLineDAO)((IDataModelImpl) argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setActualQuantity(theDao.getActualQuantity());
        argDto.setGrossQuantity(theDao.getGrossQuantity());
        argDto.setUnitPrice(theDao.getUnitPrice());
        argDto.setNetAmt(theDao.getNetAmt());
        argDto.setGrossAmt(theDao.getGrossAmt());
        argDto.setCurrencyId(theDao.getCurrencyId());
        argDto.setItemId(theDao.getItemId());
        argDto.setItemDesc(theDao.getItemDesc());
        argDto.setMerchLevel1(theDao.getMerchLevel1());
        argDto.setSerialNbr(theDao.getSerialNbr());
        argDto.setReturnFlag(theDao.getReturnFlag());
        argDto.setOverrideAmt(theDao.getOverrideAmt());
        argDto.setTransTimestamp(theDao.getTransTimestamp());
        argDto.setDiscountAmt(theDao.getDiscountAmt());
        argDto.setCustPartyId(theDao.getCustPartyId());
        argDto.setLastName(theDao.getLastName());
        argDto.setFirstName(theDao.getFirstName());
        argDto.setTransStatcode(theDao.getTransStatcode());
        argDto.setSaleLineitmTypcode(theDao.getSaleLineitmTypcode());
        argDto.setBeginTimeInt(theDao.getBeginTimeInt());
        argDto.setRegularBasePrice(theDao.getRegularBasePrice());
        argDto.setExcludeFromNetSalesFlag(theDao.getExcludeFromNetSalesFlag());
        argDto.setTransDate(theDao.getTransDate());

        // A new list always replaces the dto's properties, so a supplied dto keeps no stale
        // entries; the order follows the model.
        List<SaleLineProperty> listSaleLineProperty = new ArrayList<SaleLineProperty>();
        for (ISaleLineProperty modelSaleLineProperty : argModel.getProperties()) {
            listSaleLineProperty.add(
                MapperSaleLineProperty.getInstance().modelToDto(modelSaleLineProperty));
        }

        argDto.setProperties(listSaleLineProperty);

        return argDto;
    }
}
