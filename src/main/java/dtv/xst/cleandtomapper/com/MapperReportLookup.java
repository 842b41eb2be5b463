/*
 * Converts report lookup entries, together with their property children, between DTOs and
 * persistence models backed by a ReportLookupDAO. Thirteen header values are copied one by one
 * onto or from the DAO, and every child goes through the shared MapperReportLookupProperty
 * instance. When a model is filled, its existing children are first indexed by id. The child list
 * is then cleared and rebuilt in the DTO's order, reusing an indexed child whose key matches and
 * procuring one otherwise. Reading a model back builds a fresh property list from the model's
 * children.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReportLookup;
import dtv.xst.cleandto.com.ReportLookupProperty;
import dtv.xst.dao.com.IReportLookup;
import dtv.xst.dao.com.IReportLookupProperty;
import dtv.xst.dao.com.ReportLookupId;
import dtv.xst.dao.com.ReportLookupPropertyId;
import dtv.xst.dao.com.impl.ReportLookupDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperReportLookup
        extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperReportLookup> ATOMICINSTANCE =
            new AtomicReference<MapperReportLookup>();

    public static MapperReportLookup getInstance() {
        // If two threads both read null, each builds a mapper, but only the first compareAndSet
        // succeeds. The loser returns the stored instance, so all callers share one.
        MapperReportLookup mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReportLookup();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Uses the four key fields only. URL, description, record type, creation date, level, parent
     * report id, org code, org value and delete never affect which model is procured.
     */
    public ReportLookupId createModelId(
            ReportLookup argDto)
            throws Exception {

        ReportLookupId id = new ReportLookupId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setOwnerType(argDto.getOwnerType());
        id.setOwnerId(argDto.getOwnerId());
        id.setReportId(argDto.getReportId());

        return id;
    }

    public IReportLookup dtoToModel(
            ReportLookup argDto)
            throws Exception {

        // With no model or id given, both are derived from the DTO in dtoToModelImpl.
        return dtoToModel(argDto, null, null);
    }

    public IReportLookup dtoToModel(
            ReportLookup argDto,
            IReportLookup argModel,
            ReportLookupId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IReportLookup dtoToModelImpl(
            ReportLookup argDto,
            IReportLookup argModel,
            ReportLookupId argModelId)
            throws Exception {

        // A null DTO maps to null before any id is built or any model procured.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence, so the model may be procured under a key other
        // than the DTO's own.
        ReportLookupId modelId =
                (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IReportLookup.class);
        }

        // The base step runs first, so for any field both touch, the header values copied below
        // are what remain on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a ReportLookupDAO, otherwise these
        // casts throw ClassCastException.
        ReportLookupDAO theDao = (ReportLookupDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setOwnerType(argDto.getOwnerType());
        theDao.setOwnerId(argDto.getOwnerId());
        theDao.setReportId(argDto.getReportId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setReportUrl(argDto.getReportUrl());
        theDao.setDescription(argDto.getDescription());
        theDao.setRecordType(argDto.getRecordType());
        theDao.setRecordCreationDate(argDto.getRecordCreationDate());
        theDao.setRecordLevel(argDto.getRecordLevel());
        theDao.setParentReportId(argDto.getParentReportId());
        theDao.setDelete(argDto.getDelete());

        // Existing child models by id, so matching DTO entries update them instead of procuring new ones
        Map<ReportLookupPropertyId, IReportLookupProperty> mapOfReportLookupPropertyModelsById = (Map) argModel
                .getProperties().stream()
                .collect(Collectors.toMap(e -> (ReportLookupPropertyId) e.getObjectId(), e -> e));
        // The map above must be built before this clear, or every DTO entry would miss and get a
        // newly procured child. If two existing children report equal ids, the toMap call throws
        // IllegalStateException and nothing is cleared. Example: existing children X and Y with
        // DTO entries Y and Z leave Y updated in place, Z newly procured and X absent from the
        // list.
        argModel.getProperties().clear();
        for (ReportLookupProperty dtoReportLookupProperty : argDto.getProperties()) {
            MapperReportLookupProperty mapperReportLookupProperty = MapperReportLookupProperty.getInstance();
            // The id is computed once here and reused for the lookup and the child mapping.
            // Matching depends on the id type's equals and hashCode. A miss passes null, so the
            // child mapper procures a model for this id.
            ReportLookupPropertyId relModelId = mapperReportLookupProperty.createModelId(dtoReportLookupProperty);
            IReportLookupProperty modelReportLookupProperty = mapperReportLookupProperty.dtoToModel(dtoReportLookupProperty, mapOfReportLookupPropertyModelsById.get(relModelId), relModelId);
            argModel.addReportLookupProperty(modelReportLookupProperty);
        }

        return argModel;
    }

    public ReportLookup modelToDto(
            IReportLookup argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    protected ReportLookup modelToDtoImpl(
            IReportLookup argModel,
            ReportLookup argDto)
            throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ReportLookup();
        }

        super.modelToDtoImpl(argModel, argDto);

        ReportLookupDAO theDao = (ReportLookupDAO) (Object) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setOwnerType(theDao.getOwnerType());
        argDto.setOwnerId(theDao.getOwnerId());
        argDto.setReportId(theDao.getReportId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setReportUrl(theDao.getReportUrl());
        argDto.setDescription(theDao.getDescription());
        argDto.setRecordType(theDao.getRecordType());
        argDto.setRecordCreationDate(theDao.getRecordCreationDate());
        argDto.setRecordLevel(theDao.getRecordLevel());
        argDto.setParentReportId(theDao.getParentReportId());
        argDto.setDelete(theDao.getDelete());

        // A new list always replaces whatever properties a supplied DTO held. It mirrors the
        // model's child order one to one.
        List<ReportLookupProperty> listReportLookupProperty = new ArrayList<>();
        for (IReportLookupProperty modelReportLookupProperty : argModel.getProperties()) {
            listReportLookupProperty.add(MapperReportLookupProperty.getInstance().modelToDto(modelReportLookupProperty));
        }
        argDto.setProperties(listReportLookupProperty);

        return argDto;
    }
}
