/*
 * Maps a single tax exemption property between its DTO and its persistence model. With no children
 * to handle, each direction is a field-by-field copy between the DTO and the model's DAO.
 * MapperTaxExemption calls it for each property and passes in the matching existing child when
 * there is one.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxExemptionProperty;
import dtv.xst.dao.tax.ITaxExemptionProperty;
import dtv.xst.dao.tax.TaxExemptionPropertyId;
import dtv.xst.dao.tax.impl.TaxExemptionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxExemptionProperty extends AbstractCleanDTOMapper {

    /**
     * The shared instance. It is set once, from null.
     */
    private static AtomicReference<MapperTaxExemptionProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without a lock. A thread that loses the compareAndSet race returns the
     * winner's mapper instead of its own.
     */
    public static MapperTaxExemptionProperty getInstance() {
        MapperTaxExemptionProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxExemptionProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key adds the property code to the parent exemption's two key fields. Under one
     * exemption, the property code distinguishes the children, and MapperTaxExemption looks up old
     * children by this key.
     */
    public TaxExemptionPropertyId createModelId(TaxExemptionProperty argDto) throws Exception {
        TaxExemptionPropertyId id = new TaxExemptionPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxExemptionId(argDto.getTaxExemptionId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITaxExemptionProperty dtoToModel(TaxExemptionProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITaxExemptionProperty dtoToModel(TaxExemptionProperty argDto,
                                  ITaxExemptionProperty argModel,
                                  TaxExemptionPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. A passed-in model is updated in place. Otherwise one is procured for
     * argModelId, or for the key built by createModelId when argModelId is null.
     */
    protected ITaxExemptionProperty dtoToModelImpl(TaxExemptionProperty argDto,
                               ITaxExemptionProperty argModel,
                               TaxExemptionPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        TaxExemptionPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ITaxExemptionProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires an IDataModelImpl with a TaxExemptionPropertyDAO, or it throws
        // ClassCastException. All value fields are copied as given, nulls included.
        TaxExemptionPropertyDAO theDao = (TaxExemptionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxExemptionId(argDto.getTaxExemptionId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public TaxExemptionProperty modelToDto(ITaxExemptionProperty argModel) throws Exception {
        return modelToDtoImpl(argModel,null);    }
    /**
     * The reverse copy into argDto, or into a new DTO when argDto is null. A null model gives
     * null.
     */
    protected TaxExemptionProperty  modelToDtoImpl (ITaxExemptionProperty  argModel,
                                TaxExemptionProperty   argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new TaxExemptionProperty  ();
        }

        super.modelToDtoImpl(argModel, argDto);

                    TaxExemptionPropertyDAO theDao = (TaxExemptionPropertyDAO) ((IDataModelImpl) argModel).getDAO();
            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setTaxExemptionId(theDao.getTaxExemptionId());
            argDto.setPropertyCode(theDao.getPropertyCode());
            argDto.setType(theDao.getType());
            argDto.setStringValue(theDao.getStringValue());
            argDto.setDateValue(theDao.getDateValue());
            argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
