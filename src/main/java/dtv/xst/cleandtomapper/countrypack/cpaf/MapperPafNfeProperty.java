/*
 * Converts a PafNfeProperty transfer object to its persistent model and back. To build the model,
 * the code resolves a key, gets a model when none is given, and copies the key and value fields
 * onto a PafNfePropertyDAO. To build the DTO, it reads the same fields back into a new object.
 * Unlike the item property mapper, its key has no sequence, and it maps no nested collections.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps transfer object
 * {@link dtv.xst.cleandto.countrypack.cpaf.PafNfeProperty} to and from its data model.
 *
 * @see dtv.xst.cleandto.countrypack.cpaf.PafNfeProperty
 *
 */
public class MapperPafNfeProperty extends AbstractCleanDTOMapper {

    /**
     * Set at most once, by the first compareAndSet in getInstance that succeeds.
     */
    private static AtomicReference<MapperPafNfeProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeProperty>();

    /**
     * Creates the shared mapper lazily without locking. If a concurrent caller stores one first,
     * compareAndSet fails and that stored instance is returned instead.
     */
    public static MapperPafNfeProperty getInstance() {
        MapperPafNfeProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is seven fields plus propertyCode, without the sequence that item keys carry. Two
     * DTOs with the same seven values and code therefore give equal keys.
     */
    public PafNfePropertyId createModelId(PafNfeProperty argDto) throws Exception {
        PafNfePropertyId id = new PafNfePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    public IPafNfeProperty dtoToModel(PafNfeProperty argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }

    public IPafNfeProperty dtoToModel(PafNfeProperty argDto, IPafNfeProperty argModel, PafNfePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Returns null for a null argDto and leaves argModel untouched in that case.
     */
    protected IPafNfeProperty dtoToModelImpl(PafNfeProperty argDto, IPafNfeProperty argModel, PafNfePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A key supplied by the caller takes precedence over one built from argDto.
        PafNfePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached only when no model is supplied. A supplied argModel is updated in place even
            // if its key differs from modelId.
            argModel = procureModel(modelId, IPafNfeProperty.class);
        }

        // The base-class step runs first, so the copies below overwrite any DAO field it also
        // sets.
        super.dtoToModelImpl(argDto, argModel,  modelId);

        // Fails with ClassCastException unless the model is an IDataModelImpl backed by a
        // PafNfePropertyDAO.
        PafNfePropertyDAO theDao = (PafNfePropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as they are, nulls included, with no
        // conversion between them.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

    public PafNfeProperty modelToDto(IPafNfeProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto, or a new PafNfeProperty when argDto is null, from the DAO. A null model gives
     * null.
     */
    protected PafNfeProperty modelToDtoImpl(IPafNfeProperty argModel, PafNfeProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafNfeProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        PafNfePropertyDAO theDao = (PafNfePropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }


}
