/*
 * Converts a tax CST record and its property children between clean DTO and persistence model.
 * Scalar fields, keyed by organization, transaction type, tax location, tax group and tax
 * authority, are copied through the model's DAO, and CST is the one non-key field. Children are
 * handed one by one to MapperPafNfeTaxCstProperty, and existing child models are matched to DTO
 * entries by id so they are updated instead of recreated.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTaxCst;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTaxCstProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeTaxCst
    extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeTaxCst>
            ATOMICINSTANCE = new AtomicReference<>();

    public static MapperPafNfeTaxCst getInstance() {
        MapperPafNfeTaxCst mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeTaxCst();
            // If the compareAndSet fails, another thread has already stored a mapper, and that
            // stored one is returned instead.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A null DTO throws NullPointerException here; dtoToModelImpl checks for null first.
     */
    public PafNfeTaxCstId createModelId(PafNfeTaxCst argDto)
            throws Exception {
        PafNfeTaxCstId id = new PafNfeTaxCstId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTransTypeCode(argDto.getTransTypeCode());
        id.setTaxLocationId(argDto.getTaxLocationId());
        id.setTaxGroupId(argDto.getTaxGroupId());
        id.setTaxAuthorityId(argDto.getTaxAuthorityId());
        return id;
    }

    public IPafNfeTaxCst dtoToModel(PafNfeTaxCst argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafNfeTaxCst dtoToModel(PafNfeTaxCst argDto,
            IPafNfeTaxCst argModel,
            PafNfeTaxCstId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unused")
    protected IPafNfeTaxCst dtoToModelImpl(PafNfeTaxCst argDto,
            IPafNfeTaxCst argModel,
            PafNfeTaxCstId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used unchanged while the DAO key fields still come from the DTO,
        // so the two need to agree.
        PafNfeTaxCstId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Only a missing model is procured; a passed one is updated in place.
            argModel = procureModel(modelId, IPafNfeTaxCst.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires an IDataModelImpl backed by a PafNfeTaxCstDAO, else ClassCastException.
        PafNfeTaxCstDAO theDao = (PafNfeTaxCstDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTransTypeCode(argDto.getTransTypeCode());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setTaxAuthorityId(argDto.getTaxAuthorityId());
        theDao.setCst(argDto.getCst());

        // The index must be taken before the clear below, or no existing child could be found and
        // reused. Duplicate child ids make Collectors.toMap throw IllegalStateException.
        Map<PafNfeTaxCstPropertyId,IPafNfeTaxCstProperty> mapOfPafNfeTaxCstPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeTaxCstPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // A null DTO property list throws NullPointerException here; an empty one adds nothing
        // after the clear.
        for (PafNfeTaxCstProperty dtoPafNfeTaxCstProperty :
                argDto.getProperties()) {
            MapperPafNfeTaxCstProperty mapperPafNfeTaxCstProperty = MapperPafNfeTaxCstProperty.getInstance();
            PafNfeTaxCstPropertyId relModelId = mapperPafNfeTaxCstProperty.createModelId(dtoPafNfeTaxCstProperty);
            // Example: with children X and Y in the model and DTO entries with ids Y and Z, Y's
            // existing model is updated, Z is mapped with no existing model, and X is not added
            // back.
            IPafNfeTaxCstProperty modelPafNfeTaxCstProperty = mapperPafNfeTaxCstProperty.dtoToModel(dtoPafNfeTaxCstProperty, mapOfPafNfeTaxCstPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeTaxCstProperty(modelPafNfeTaxCstProperty);
        }

        return argModel;
    }

    public PafNfeTaxCst modelToDto(IPafNfeTaxCst argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    @SuppressWarnings("unused")
    protected PafNfeTaxCst modelToDtoImpl(IPafNfeTaxCst argModel,
            PafNfeTaxCst argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeTaxCst();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeTaxCstDAO theDao = (PafNfeTaxCstDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTransTypeCode(theDao.getTransTypeCode());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setTaxAuthorityId(theDao.getTaxAuthorityId());
        argDto.setCst(theDao.getCst());

        // Always builds a new list and sets it, so a supplied DTO's old list is replaced; order
        // follows the model's child iteration.
        List<PafNfeTaxCstProperty> listPafNfeTaxCstProperty = new ArrayList<>();
        for (IPafNfeTaxCstProperty modelPafNfeTaxCstProperty :
                argModel.getProperties()) {
            listPafNfeTaxCstProperty.add(MapperPafNfeTaxCstProperty.getInstance().modelToDto(modelPafNfeTaxCstProperty));
        }
        argDto.setProperties(listPafNfeTaxCstProperty);

        return argDto;
    }
}
