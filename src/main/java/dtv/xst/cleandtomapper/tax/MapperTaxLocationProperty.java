/*
 * Converts a single tax location property between its TaxLocationProperty DTO and the
 * ITaxLocationProperty model; a property has no nested children. MapperTaxLocation drives it once
 * per property, calling createModelId first and then dtoToModel with any existing model found
 * under that id. modelToDto copies the same seven fields back into a new DTO.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxLocationProperty;
import dtv.xst.dao.tax.ITaxLocationProperty;
import dtv.xst.dao.tax.TaxLocationPropertyId;
import dtv.xst.dao.tax.impl.TaxLocationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxLocationProperty extends AbstractCleanDTOMapper {
    /**
     * Filled lazily by getInstance with the one shared mapper.
     */
    private static AtomicReference<MapperTaxLocationProperty> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperTaxLocationProperty getInstance() {
        MapperTaxLocationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxLocationProperty();
            // A thread that loses the race drops its own mapper and returns the winner's, so only
            // one instance is ever handed out.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * {@inheritDoc}
     */
    public TaxLocationPropertyId createModelId(TaxLocationProperty argDto) throws Exception {
        // The property key combines organization, tax location and property code. A parent can
        // reuse a stored property only when all three match that property's existing id, so the
        // child DTO must carry the parent's organization and tax location.
        TaxLocationPropertyId id = new TaxLocationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxLocationId(argDto.getTaxLocationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITaxLocationProperty dtoToModel(TaxLocationProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITaxLocationProperty dtoToModel(TaxLocationProperty argDto, ITaxLocationProperty argModel,
        TaxLocationPropertyId argModelId) throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxLocationProperty dtoToModelImpl(TaxLocationProperty argDto, ITaxLocationProperty argModel,
        TaxLocationPropertyId argModelId) throws Exception {
        if(argDto == null) return null;
        // When MapperTaxLocation calls this, it passes the id it already built with createModelId,
        // so the rebuild here is skipped.
        TaxLocationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null) {
            // Reached when no existing property matched, or when the call came through the
            // one-argument dtoToModel.
            argModel = procureModel(modelId, ITaxLocationProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a TaxLocationPropertyDAO, or the cast
        // throws ClassCastException.
        TaxLocationPropertyDAO theDao = (TaxLocationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are passed through unconditionally; no null check
        // skips any of them.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    /**
     * {@inheritDoc}
     */
    public TaxLocationProperty modelToDto(ITaxLocationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TaxLocationProperty modelToDtoImpl(ITaxLocationProperty argModel, TaxLocationProperty argDto) throws Exception {
        if(argModel == null) return null;
        // modelToDto always passes null here, so each call returns a new DTO.
        if(argDto == null) argDto = new TaxLocationProperty();
        super.modelToDtoImpl(argModel, argDto);
        TaxLocationPropertyDAO theDao = (TaxLocationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }

}
