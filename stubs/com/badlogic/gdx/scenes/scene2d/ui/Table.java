package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Table: places its cells' actors in rows and columns, centred in the table. */
public class Table extends Actor {
    private final List<List<Cell>> rows = new ArrayList<>();
    private final Cell defaults = new Cell(null, null);

    public Table(Skin skin) { row(); }
    public Cell defaults() { return defaults; }
    public void row() { rows.add(new ArrayList<>()); }

    public Cell add(Actor actor) {
        Cell cell = new Cell(actor, defaults);
        rows.get(rows.size() - 1).add(cell);
        return cell;
    }

    public void layout() {
        int columns = 0;
        for (List<Cell> row : rows) {
            columns = Math.max(columns, row.stream().mapToInt(cell -> cell.colspan).sum());
        }
        float[] columnWidths = new float[columns];
        boolean[] expand = new boolean[columns];
        float[] rowHeights = new float[rows.size()];
        float totalHeight = 0;
        for (int r = 0; r < rows.size(); r++) {
            int column = 0;
            for (Cell cell : rows.get(r)) {
                if (cell.colspan == 1) {
                    columnWidths[column] = Math.max(columnWidths[column], cell.width);
                }
                for (int i = column; i < column + cell.colspan; i++) {
                    expand[i] |= cell.expandX;
                }
                column += cell.colspan;
                rowHeights[r] = Math.max(rowHeights[r], cell.height + cell.spaceBottom);
            }
            totalHeight += rowHeights[r];
        }
        float totalWidth = 0;
        int expanding = 0;
        for (int i = 0; i < columns; i++) {
            totalWidth += columnWidths[i];
            expanding += expand[i] ? 1 : 0;
        }
        // Expanding columns share the width left over.
        for (int i = 0; i < columns && totalWidth < getWidth(); i++) {
            columnWidths[i] += expand[i] ? (getWidth() - totalWidth) / expanding : 0;
        }
        totalWidth = expanding > 0 ? Math.max(totalWidth, getWidth()) : totalWidth;
        float top = getY() + (getHeight() + totalHeight) / 2;
        for (int r = 0; r < rows.size(); r++) {
            float left = getX() + (getWidth() - totalWidth) / 2;
            int column = 0;
            for (Cell cell : rows.get(r)) {
                float cellWidth = 0;
                for (int i = column; i < column + cell.colspan; i++) {
                    cellWidth += columnWidths[i];
                }
                float width = cell.fillX ? cellWidth : cell.width;
                cell.actor.setPosition(left + (cellWidth - width) / 2,
                        top - (rowHeights[r] - cell.spaceBottom + cell.height) / 2);
                cell.actor.setSize(width, cell.height);
                if (cell.actor instanceof Table) {
                    ((Table) cell.actor).layout();
                }
                left += cellWidth;
                column += cell.colspan;
            }
            top -= rowHeights[r];
        }
    }

    @Override
    public Actor hit(float x, float y) {
        for (List<Cell> row : rows) {
            for (Cell cell : row) {
                Actor hit = cell.actor.hit(x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return super.hit(x, y);
    }

    /** Stand-in for libGDX's Cell: the sizes the table gives its actor. */
    public static class Cell {
        private final Actor actor;
        private float width, height, spaceBottom;
        private int colspan = 1;
        private boolean fillX, expandX;

        Cell(Actor actor, Cell defaults) {
            this.actor = actor;
            if (defaults != null) {
                size(defaults.width, defaults.height).colspan(defaults.colspan).spaceBottom(defaults.spaceBottom);
                fillX = defaults.fillX;
                expandX = defaults.expandX;
            }
        }

        public Cell size(float width, float height) { return width(width).height(height); }
        public Cell width(float width) { this.width = width; return this; }
        public Cell height(float height) { this.height = height; return this; }
        public Cell colspan(int colspan) { this.colspan = colspan; return this; }
        public Cell spaceBottom(float spaceBottom) { this.spaceBottom = spaceBottom; return this; }
        public Cell fillX() { fillX = true; return this; }
        public Cell expandX() { expandX = true; return this; }
    }
}
